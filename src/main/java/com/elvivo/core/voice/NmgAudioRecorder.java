/*
 * Drives speech recognition through the speech SDK's "asr" EventManager and plays audio clips
 * back, reporting results to the script layer as Lua source strings such as "return {type = 4,
 * ...}" passed to pushMessage. A recording starts with asr.start, raw audio from asr.audio
 * callbacks is appended into one buffer, and on a clean asr.finish that buffer is converted to
 * AMR, Base64-encoded and pushed with its duration. Playback takes Base64 PCM, plain or gzip, into
 * an AudioTrack, or Base64 AMR written to a temp file for a MediaPlayer. Static entry points
 * forward to a lazily built singleton. init must run before InitSDK_, and the event manager exists
 * only after both InitSDK_ and setPermissionOk have run, in either order.
 */
package com.elvivo.core.voice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.elvivo.core.ManagerBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object holds all recorder state and is also the listener the EventManager calls back; the
 * static methods return "1" or "0" strings to their caller.
 */
public class NmgAudioRecorder extends ManagerBase implements EventListener
{
    /**
     * Built on demand by getInstance and cleared by Clean, after which the next call creates a
     * fresh object with default field values.
     */
    static NmgAudioRecorder s_Instance;
    
    private Context mAppContext = null;
    private AudioTrack mAudioTrack = null;
    
    /**
     * Raw audio appended by asr.audio events; startRecord_ resets it to empty so each recognition
     * starts with a new buffer.
     */
    private byte[] mRecordData = null;
    private int mRecordLen = 0;
    /**
     * Set when asr.begin arrives; StartToTrancePCM subtracts it from the current time to report
     * the clip length.
     */
    private long mRecordStartTime = 0;
    
    /**
     * Built by InitSDK_ only once permission is granted, so it stays null until then.
     */
    private String mAmrTempPath = null;
    private MediaPlayer mMediaPlayer = null;
  
    private boolean mIsRecording = false;
    /**
     * Used as the recognition "sample" rate and as the AudioTrack playback rate, so played PCM is
     * treated as 16-bit mono at this rate.
     */
    private int mSampleRate = 16000;
    /**
     * Last volume-percent from an asr.volume event, read by getCurrentDBLevelMeter_.
     */
    private int mRecordVolumnPer = 0;
    
    /**
     * Gate checked by InitSDK_; until set, InitSDK_ only stores its arguments.
     */
    private boolean mPermissionOk = false;
    private String mAppKey = null;
    private String mSecretKey = null;
    private String mWritablePath = null;
    /**
     * Parsed with Integer.parseInt in startRecord_, so it must hold a decimal integer.
     */
    private String mProductId = "1537";
    
    private final String NmgAudioRecorderLogTarget = "NmgAudioRecorder====>>";
    /**
     * Static, so it outlives any one instance; created once in InitSDK_ and cleared only by Clean.
     */
    private static EventManager mBdEventMgr ;
    
    @Override
    public void init(Cocos2dxActivity activity)
    {
    	// The activity becomes the context later passed to EventManagerFactory.create and to the
    	// permission check.
    	super.init(activity);
    	mAppContext = activity;	
        mIsRecording = false;
    }
    
    /**
     * setMessageListener
     * @param luaFuncId
     */
    public static String setMessageListener(int luaFuncId)
    {
    	NmgAudioRecorder.getInstance().setMsgListener(luaFuncId);
    	return "1";
    }
    
    /**
     * Clean
     */
    @Override
    public void Clean()
    {
    	// Releases the playback track, detaches this listener from the event manager and drops the
    	// singleton, so a later InitSDK_ must create a new event manager.
    	if(mAudioTrack != null)
    	{
    		mAudioTrack.release();
    		mAudioTrack = null;
    	}
    	if (mBdEventMgr != null)
    	{
    		mBdEventMgr.unregisterListener(this);
    		mBdEventMgr = null;
    	}
    	mAppContext = null;
    	s_Instance = null;
    	mRecordData = null;
    	mIsRecording = false;
    }
    
	/**
     * getInstance
     */
    public static NmgAudioRecorder getInstance(){
    	if(s_Instance == null){
    		s_Instance = new NmgAudioRecorder();
    	}
    	return s_Instance;
    }
    
    /**
     * 权限已授权
     */
    public static void setPermissionOk()
    {
    	NmgAudioRecorder.getInstance()._setPermissionOk();
    }
    
    public void _setPermissionOk()
    {
    	// The flag is set before replaying InitSDK_ so the replay passes its permission check; the
    	// replay happens only if an earlier InitSDK_ stored all three values.
    	mPermissionOk = true;
		if(mAppKey !=null && mSecretKey !=null && mWritablePath !=null)
		{
			NmgAudioRecorder.getInstance().InitSDK_(mAppKey, mSecretKey, mWritablePath, mProductId);
			Log.i("cocos2dx NmgAudioRecorder", "_setPermissionOk  恢复初始化");
		}
    }
    
    /**
     * 初始化
     */
    public static String InitSDK(String appKey, String secretKey, String saveDir, String productId)
    {
   		NmgAudioRecorder.getInstance().InitSDK_(appKey, secretKey, saveDir, productId);
    	return "1";
    }
    
    /**
     * 初始化SDK
     */
    public void InitSDK_(String appKey, String secretKey, String saveDir, String productId)
    {
        Log.i("InitSDK_writablePath  ",saveDir);
    	mAppKey = appKey;
    	mSecretKey = secretKey;
    	mWritablePath = saveDir;
		mProductId = productId;
		//没拿到权限，提前返回
		if(!mPermissionOk)
		{
			return;
		}
		
		//临时amr文件路径
        mAmrTempPath = saveDir;
        // Joins the directory and file name: "/data/x" becomes "/data/x/temp_player_voice.amr",
        // and "/data/x/" gives the same result without doubling the slash.
        if(!mAmrTempPath.endsWith("/") && !mAmrTempPath.endsWith("\\"))
        {
        	mAmrTempPath += "/temp_player_voice.amr";
        }
        else
        {
        	mAmrTempPath += "temp_player_voice.amr";
        }
        
        // Created only once, so a repeated InitSDK_ updates the stored keys but keeps the existing
        // manager; a null from the factory is reported as "return {type = 1}".
        if(mBdEventMgr == null)
        {
        	mBdEventMgr = EventManagerFactory.create(mAppContext, "asr");
        	if(mBdEventMgr != null)
	        	mBdEventMgr.registerListener(this);
	        else
	        {
	        	Log.i(NmgAudioRecorderLogTarget, "mBdEventMgr==null 初始化失败 ");
				this.pushMessage("return {type = 1}");
	        }
        }
    }
    
    /**
     * 开始语音识别
     * @return
     */
    public static String startRecognize(int sampleRateInHz)
    {
    	return NmgAudioRecorder.getInstance().startRecord_(sampleRateInHz);
    }
    /**
     * 开始语音识别
     * @param sampleRateInHz
     * @return
     */
  	public String startRecord_(int sampleRateInHz)
    {
  		// On Android M and later a missing RECORD_AUDIO grant triggers a request, but the request
  		// does not wait for an answer and recording continues either way; any exception here, such
  		// as a context that is not an Activity, is swallowed.
  		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   
  		try{
  			 //如果没有麦克风权限，申请麦克风录制权限
  			   Log.i("tttttttstartRecord_>>", "2");
  			 if (ContextCompat.checkSelfPermission(mAppContext, Manifest.permission.RECORD_AUDIO) != 
  		          PackageManager.PERMISSION_GRANTED)
  			 {
  				 Log.i("tttttttstartRecord_>>", "3");
  				 ActivityCompat.requestPermissions((Activity) mAppContext,
                         new String[]{Manifest.permission.RECORD_AUDIO}, 1);  
  			 }
  		}catch(Exception e)
  		{
  		}
         } 
    	// Returns "0" without changing any state when InitSDK_ has not yet created the manager.
    	if(mBdEventMgr == null )
    		return "0";
    	mIsRecording = true;
    	
    	// Clearing the buffer and volume here means asr.audio appends and volume reads belong only
    	// to this recognition.
    	mRecordData = null;
    	mRecordLen = 0;
    	mRecordVolumnPer = 0;
    	
		// A non-numeric product id throws NumberFormatException to the caller after mIsRecording
		// has already been set.
		int pid = Integer.parseInt(mProductId);
		// The map is turned into a JSON object whose keys are the five parameters put below.
		TreeMap<String,Object> params = new TreeMap<>();
    	//采样率
    	params.put("sample",mSampleRate);
    	params.put("asr.volume",true);
    	//接收音频数据带回调
    	params.put("accept-audio-data",true);
    	params.put("pid", pid);
    	params.put("vad", "dnn");
    	JSONObject paramsJson = new JSONObject(params);
    	//发送开始识别指令
        mBdEventMgr.send("asr.start", paramsJson.toString(), null, 0, 0);
        return "1";
    }
  	
    /**
     * 结束语音识别
     * @return
     */
  	public static String finishVoiceRecognition()
  	{
  		return NmgAudioRecorder.getInstance().finishVoiceRecognition_();
  	}
    public String finishVoiceRecognition_()
    {
    	if(mBdEventMgr == null ) return "0";
    	// Sends asr.stop whatever mIsRecording holds; the later asr.finish event leads to
    	// conversion or onError.
    	mBdEventMgr.send("asr.stop", "", null, 0, 0);
    	return "1";
    }
  	
    /**
     * 停止录音
     * @return
     */
    public static String stopVoiceRecognition()
    {
    	return NmgAudioRecorder.getInstance().stopVoiceRecognition_();
    }
    public String stopVoiceRecognition_()
    {
     	// asr.cancel is sent only while mIsRecording is true, and the flag is cleared first;
     	// onEvent answers an asr.cancel event with "return {type = 12}".
     	if(mIsRecording)
	     {
	    	 mIsRecording = false;
	         if(mBdEventMgr != null){
	        	 mBdEventMgr.send("asr.cancel", "", null, 0, 0);
	         }
	     }
        return "1";
    }
    
    /**
     * 允许获取语音音量
     * @return
     */
    public static String enableGetVoiceVolumn(int bIsOpen)
    {
    	return NmgAudioRecorder.getInstance().enableGetVoiceVolumn_(bIsOpen == 1);
    }
    
    /**
     * 取得语音音量(是当前音量，百分比格式)
     * @return
     */
    public static String getCurrentDBLevelMeter()
    {
    	return NmgAudioRecorder.getInstance().getCurrentDBLevelMeter_();
    }
    public String getCurrentDBLevelMeter_()
    {
    	// Gives "0" before any volume event and after a volume event whose JSON failed to parse.
    	return String.format("%d", mRecordVolumnPer);
    }
    
    /**
     * playPCM
     * @return
     */
    public static String playPCM(String arguments)
    {
    	try {
			JSONObject jsonObject = new JSONObject(arguments);
	    	String dataString = jsonObject.getString("dataString");
	    	// getString throws JSONException for a missing key, caught below as "0"; an empty
	    	// string also returns "0" before any thread starts.
	    	if(dataString == null || dataString.length() == 0)
	    		return "0";
	    	return NmgAudioRecorder.getInstance().playPCM_(dataString);
		} catch (JSONException e) {
			e.printStackTrace();
			return "0";
		}
    }
    public String playPCM_(final String srtByte)
    {
    	// Decoding and playback run on a new thread, so the caller gets "1" at once and later
    	// failures are only logged.
    	new Thread(){
    		public void run(){
    			byte[] srtbyte = null;
    			try {
    				// A failed decode leaves the array null, which playPcmWithByte rejects with a
    				// log line.
    				srtbyte = Base64.decode(srtByte.getBytes("UTF-8"), Base64.DEFAULT);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}	
    			try {
					NmgAudioRecorder.this.playPcmWithByte(srtbyte);
				} catch (Exception e) {
					e.printStackTrace();
				}
    		}
    	}.start();
    	return "1";
    }
	/**
	 * 停止播放pcm
	 * @return
	 */
	public static String stopPlayPcm()
	{
    	return NmgAudioRecorder.getInstance().stopPlayPcm_();
	}
	public String stopPlayPcm_()
	{
		// Releasing and nulling the track lets the next playPcmWithByte create a new one.
		if(mAudioTrack != null)
		{
			mAudioTrack.stop();
			mAudioTrack.release();
			mAudioTrack = null;
		}
		return "1";
	}
    
	/**
	 * playPCMCompressed
	 * @return
	 */
    public static String playPCMCompressed(String arguments)
    {
    	try {
	    	JSONObject jsonObject = new JSONObject(arguments);
	    	String dataString = jsonObject.getString("dataString");
	    	if(dataString == null || dataString.length() == 0)
	    		return "0";
	    	return NmgAudioRecorder.getInstance().playPCMCompressed_(dataString);
    	} catch (JSONException e) {
			e.printStackTrace();
			return "0";
		}
    }
    
	/**
     * 播放
     * @return
     */
    public String playPCMCompressed_(final String srtByteCom)
    {
    	new Thread(){
    		public void run(){
    			byte[] srtbyte = null;
    			try {
    				srtbyte = Base64.decode(srtByteCom.getBytes("UTF-8"), Base64.DEFAULT);
    				srtbyte = NmgAudioRecorder.this.uncompressPcmData(srtbyte);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}	
    			try {
					NmgAudioRecorder.this.playPcmWithByte(srtbyte);
				} catch (Exception e) {
					e.printStackTrace();
				}
    		}
    	}.start();
    	return "1";
    }
    
    /**
     * Plays one clip of 16-bit little-endian mono PCM at mSampleRate on a fresh stream-mode track,
     * called from the worker threads of the two play methods.
     */
    private void playPcmWithByte(byte[] srtbyte)
    {
    	if(srtbyte == null || srtbyte.length == 0)
		{
			Log.e(NmgAudioRecorderLogTarget, "srtbyte = null");
    		return;
    	}
    	
    	//获取最小缓存
    	int minBufferSize = AudioTrack.getMinBufferSize(mSampleRate,  AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
    	//创建AudioTrack对象   依次传入 :流类型、采样率（与采集的要一致）、音频通道（采集是IN 播放时OUT）、量化位数、最小缓冲区、模式
    	// A track from an earlier clip is released before its field is reused.
    	if(mAudioTrack != null)
    		mAudioTrack.release();
    	// The buffer is the platform minimum for this format; write below blocks the worker thread
    	// until all samples are queued.
    	mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate, AudioFormat.CHANNEL_OUT_MONO, 
    			AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
    	if(mAudioTrack != null)
    	{
    		mAudioTrack.play();//开始播放

    		//转成shot写入
    		short[] audioShortArr = new short[srtbyte.length/2]; 
    		// Two bytes form one sample, low byte first: bytes 0x10, 0x27 give 10000; with an odd
    		// length, such as 5 bytes, the last byte is dropped and 2 samples are written.
    		ByteBuffer.wrap(srtbyte).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(audioShortArr);  
    		mAudioTrack.write(audioShortArr, 0, audioShortArr.length);
    	}
	}
    

    /**
     * Inflates gzip data fully into memory; input that is not gzip throws, which the calling
     * thread catches and logs.
     */
    public  byte[] uncompressPcmData(byte[] compressedData)throws Exception { 

	 ByteArrayInputStream byteIn = new ByteArrayInputStream(compressedData); 
	 ByteArrayOutputStream byteOut = new ByteArrayOutputStream(); 
	 GZIPInputStream gzipIn = new GZIPInputStream(byteIn);

	 byte[] buffer = new byte[4096]; 
	 int offset = -1; 
	 // read returns -1 only at the end of the gzip stream, so each chunk of up to 4096 bytes is
	 // copied until then.
	 while((offset = gzipIn.read(buffer, 0, buffer.length)) != -1) { 
	 byteOut.write(buffer, 0, offset); 
	 } 
	 gzipIn.close(); 

	 byte[] uncompressedData = byteOut.toByteArray(); 
	 byteOut.close(); 

	 return uncompressedData; 
	 } 
    
    /**
     * 播放amr音频
     * amrString
     */
    public static String playAmr(String amrString, int sampleRateInHz)
    {
    	return NmgAudioRecorder.getInstance().playAmr_(amrString, sampleRateInHz);
    }
    public String playAmr_(final String amrString, int sampleRateInHz)
    {
    	// Any current player is stopped on the calling thread before the worker starts.
    	stopPlayAmr_();
    	
    	new Thread(){
    		public void run(){
    			
    			//转成byte
    			byte[] amrStringArr = null;
    			try {
    				amrStringArr = Base64.decode(amrString.getBytes("UTF-8"), Base64.DEFAULT);

    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    			
    			//转成文件
    			// One play at a time writes the temp file and sets up the player.
    			synchronized (NmgAudioRecorder.this) {
    			// Holding the instance monitor, the same one stopPlayAmr_ uses, keeps file writing
    			// and player setup from interleaving with stop or completion calls.
    			try
    			{
	    			FileOutputStream fout;
	    			// Each call overwrites the same temp file. If Base64 decoding failed the array
	    			// is null, and the write throws into the catch below, closing the file first.
	    			fout = new FileOutputStream(mAmrTempPath); 
	    			try {
					fout.write(amrStringArr,0, amrStringArr.length);
					fout.flush();
	    			} finally {
					fout.close();
	    			}
					
					// A player that another play call set up meanwhile is released first.
					stopPlayAmr_();
					mMediaPlayer = new MediaPlayer();
					mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer arg0) {
							NmgAudioRecorder.this.stopPlayAmr_();
						}
					});
					// The player reads the file just written; a null mAmrTempPath, before InitSDK_
					// finished, makes the stream constructor above throw, which the catch logs.
					mMediaPlayer.setDataSource(mAmrTempPath);
					mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					mMediaPlayer.prepare();
					mMediaPlayer.start();
    			}
    			catch(Exception e)
    			{
    				// A player that could not be prepared is released.
    				if(mMediaPlayer != null)
    				{
    					mMediaPlayer.release();
    					mMediaPlayer = null;
    				}
    				e.printStackTrace();
    			}
    			}
    		}
    	}.start();
    	return "1";
    }
    
    public static String stopPlayAmr()
    {
    	return NmgAudioRecorder.getInstance().stopPlayAmr_();
    }
    /**
     * Safe to call with no player; if stop throws, the reference is still dropped so the next play
     * builds a new player.
     */
    public synchronized String stopPlayAmr_()
    {
    	try
    	{
	    	if(mMediaPlayer != null)
	    	{
	    		mMediaPlayer.stop();
	    		mMediaPlayer.release();
	    		mMediaPlayer = null;
	    	}
    	}
    	catch(Exception e)
    	{
    		mMediaPlayer = null;
    		e.printStackTrace();
    	}
    	return "1";
    }
    
    //====================================语音识别相关模块============================
    public boolean isByteArrayEqual(byte[] byteArray1, byte[] byteArray2) {  
        // Lengths are compared first so the index loop stays in range; a null array throws
        // NullPointerException.
        if (byteArray1.length != byteArray2.length) {  
            Log.d("isByteArrayEqual", "length not equal");  
            return false;  
        }  
        for (int i = 0; i < byteArray2.length; i++) {  
            if (byteArray1[i] != byteArray2[i]) {  
                Log.d("isByteArrayEqual", String.format("not equal at index:%d", i));  
                return false;  
            }  
        }  
        Log.d("isByteArrayEqual", "equal!!!!");  
        return true;  
    } 
    
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {  
        // Dispatches on the SDK event name; events with empty branches are ignored.
        if (name.equals("asr.loaded") || name.equals("asr.unloaded")) {  

        } else if(name.equals("asr.ready")) {
        } else if (name.equals("asr.begin")) {  
        	// The start time for timeSec is taken when speech begins, not when startRecord_ ran.
        	mIsRecording = true;
        	mRecordStartTime = java.util.Calendar.getInstance().getTimeInMillis();
			pushMessage("return {type = 2}");
        } else if (name.equals("asr.end")) { 
        } else if (name.equals("asr.cancel")) { 
        	pushMessage("return {type = 12}");
        } else if (name.equals("asr.partial")) {  
        	//返回最终识别结果
        	try {
				JSONObject jsonObject = new JSONObject(params);
				String resultType = jsonObject.optString("result_type");
				// Only partial events marked final_result report text, and only the first entry of
				// results_recognition, wrapped by luaLongString; unparsable JSON pushes "return
				// {type = 5}".
				if(resultType.equals("final_result"))
				{
					JSONArray sentences = jsonObject.optJSONArray("results_recognition");
					if(sentences != null && sentences.length() > 0)
						this.pushMessage(String.format("return {type = 6, param = {result = %s}}", luaLongString(sentences.getString(0))));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				this.pushMessage("return {type = 5}");
			}
        } else if (name.equals("asr.finish")) {
        	int errorCode = 0;
        	int subErrorCode = 0;
        	String desc = "";
        	try {
				JSONObject jsonObject = new JSONObject(params);
				// optInt yields 0 when "error" is missing, so a finish event without an error
				// field counts as success.
				errorCode = jsonObject.optInt("error");
				if(errorCode > 0)
				{
					subErrorCode = jsonObject.optInt("sub_error");
					desc = jsonObject.optString("desc");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
        	
        	if(errorCode == 0)
        	{
           	 MediaRecorder mr = new MediaRecorder();
        	   mr.setAudioSamplingRate(mSampleRate);
        	   mr.setAudioSource(MediaRecorder.AudioSource.VOICE_UPLINK);
        	   mr.release();

        	   // Conversion runs on its own thread, reading whatever mRecordData holds when that
        	   // thread runs.
        	   StartToTrancePCM();
        	}
        	else
        	{
        		onError(errorCode, subErrorCode, desc);
        	}

        } else if (name.equals("asr.long-speech.finish")){
            // 长语音
        } else if ( name.equals("asr.exit")) {
            // 识别请求结束
        } else if ( name.equals("asr.volume")) {
            // 本回调将输出音量，Event中为json格式。
        	//音量百分比
        	mRecordVolumnPer = 0;
        	// The percent is reset first so a failed parse reports 0 rather than a stale value.
        	try {
				JSONObject jsonObject = new JSONObject(params);				
				mRecordVolumnPer = jsonObject.optInt("volume-percent");

			} catch (JSONException e) {
				e.printStackTrace();
			}
        } else if ( name.equals("asr.audio")) {
            // 录音输出音频的回调
        	//mRecordData方式叠加
        	int newRecordLen = mRecordLen + length;
        	// Each chunk reallocates the whole buffer: with mRecordLen 3200 and a 640-byte chunk,
        	// a 3840-byte array receives the old bytes at 0 and the new ones at 3200.
        	byte[] newRecordData = new byte[newRecordLen];
        	//老数据拷贝
        	if(mRecordData != null)
        		System.arraycopy(mRecordData, 0, newRecordData, 0, mRecordLen);
        	//新数据copy
        	System.arraycopy(data, offset, newRecordData, mRecordLen, length);
        	//赋值
        	mRecordData = newRecordData;
        	mRecordLen = newRecordLen;

        }
    }  
	/**
	 * Converts the collected PCM to AMR off the event thread and pushes it as Base64 with its
	 * duration; a failed conversion or null result pushes "return {type = 9}" and clears
	 * mIsRecording.
	 */
	public boolean StartToTrancePCM()
	{    
		
		new Thread(new Runnable() {
			public void run() {
				
    			byte[] amrBytes = null;
    			try {
					// Any exception from the converter is logged and treated as no data.
					amrBytes = Pcm2Amr.pcm2Amr(mRecordData);
				} catch (Exception e) {
					e.printStackTrace();
				}
    			byte[] encodeBytes = null;
    			if(amrBytes != null)
    				encodeBytes = Base64.encode(amrBytes, Base64.DEFAULT); 
    			if(encodeBytes != null)
    			{
    				//amr数据转base64字符串后回传，附带录音时长(秒)
    				try {
						String dataString = new String(encodeBytes, "UTF-8");
						// Milliseconds since asr.begin divided by 1000: 2350 ms gives 2.35.
						double timeNSec = (java.util.Calendar.getInstance().getTimeInMillis() - mRecordStartTime)/1000.0;
						
					    	// Locale.ROOT keeps a dot as decimal separator so the Lua number
					    	// parses; the Base64 alphabet has no ']', so the level-0 long bracket
					    	// cannot close early.
					    	NmgAudioRecorder.this.pushMessage(String.format(java.util.Locale.ROOT, "return {type = 4, param = {data = [[%s]], timeSec = %.02f}}", dataString, timeNSec));
	        	    
					} catch (UnsupportedEncodingException e) {
						NmgAudioRecorder.this.pushMessage("return {type = 9}");
						mIsRecording = false;
						e.printStackTrace();
					}
    			}
    			else
    			{
    				NmgAudioRecorder.this.pushMessage("return {type = 9}");
    				Log.e("NmgAudioRecorder", "数据为nil!!!");
    				mIsRecording = false;
    			}
			}
		}).start();
		
		return true;
	}

	//===============================================
    public byte[] compressPcmByte(byte[] data)throws Exception { 
    	 // Produces gzip data in memory, the counterpart of uncompressPcmData.
    	 ByteArrayInputStream byteIn = new ByteArrayInputStream(data); 
    	 ByteArrayOutputStream byteOut = new ByteArrayOutputStream(); 
    	 GZIPOutputStream gzipOut = new GZIPOutputStream(byteOut);

    	 byte[] buffer = new byte[4096]; 
    	 int offset = -1; 
    	 while((offset = byteIn.read(buffer, 0, buffer.length)) != -1) { 
    	 gzipOut.write(buffer, 0, offset); 
    	 } 
    	 // finish writes the gzip trailer before the bytes are read out; without it the output
    	 // could not be inflated.
    	 gzipOut.finish(); 
    	 gzipOut.close(); 

    	 byte[] compressedData = byteOut.toByteArray(); 
    	 byteOut.close(); 

    	 return compressedData; 
    } 
    

	/**
	 * Maps SDK error codes to script messages, clearing mIsRecording first in every case.
	 */
	public void onError(int errorType, int subErrorType, String errorInfo)
	{
		mIsRecording = false;
		// Error types 1 and 2 both push "return {type = 11}".
		if(errorType == 1)
		{
			Log.d(NmgAudioRecorderLogTarget, "ERROR_CLIENT网络异常");
			this.pushMessage("return {type = 11}");
			return;
		}
		if(errorType == 2)
		{
			Log.d(NmgAudioRecorderLogTarget, "ERROR_CLIENT网络异常");
			this.pushMessage("return {type = 11}");
			return;
		}
		// Type 7 pushes "return {type = 5}" only for sub-error 7001; other type-7 sub-errors push
		// nothing.
		if(errorType == 7)
		{
			if(subErrorType == 7001)
			{
				pushMessage("return {type = 5}");
				return;
			}
			return;
		}
		// Type 3 maps 3101 to type 9, 3102 to type 7 and any other sub-error to type 13; all
		// remaining types reach the generic type 10 message below.
		if(errorType == 3)
		{
			if(subErrorType == 3101)
			{
				this.pushMessage("return {type = 9}");
				return;
			}
			if(subErrorType == 3102)
			{
				this.pushMessage("return {type = 7}");
				return;
			}
			//未知
			this.pushMessage("return {type = 13}");
			return;
		}
		//组合
		this.pushMessage(String.format("return {type = 10, param = {errorType=%d, errCode=%d, msg=%s}}", errorType, subErrorType, luaLongString(errorInfo)));
	}

	/**
	 * Wraps text as a Lua long string, adding '=' signs until the closing bracket cannot occur
	 * inside the text; null becomes "null" through String.valueOf.
	 */
	private static String luaLongString(String text)
	{
		String s = String.valueOf(text);
		String eq = "";
		while (true)
		{
			String close = "]" + eq + "]";
			// Searching s plus close also catches a text ending in "]", which would merge with the
			// bracket: for "a]]b", "]]" is found at 1, so the level rises and "[=[a]]b]=]" is
			// returned.
			if ((s + close).indexOf(close) == s.length())
				return "[" + eq + "[" + s + close;
			eq += "=";
		}
	}

    public String enableGetVoiceVolumn_(boolean bIsOpen)
    {
    	return "1";
    }
}

/*
 * Hosts the game's single Cocos2d-x activity. It loads the native libraries, brings up the SDK
 * layer, runs a storage-permission flow, and passes lifecycle, memory, activity-result and
 * keyboard events on to the bridge singletons. Startup order matters: after SDKInterface.init, the
 * remaining SDKs and onGetPermission start only from its init-finished callback. The permission
 * flow moves through onGetPermission, doGetPermission, the ActivityDialog prompt, onActivityResult
 * and onRequestPermissionsResult, and each path ends in OnPermissionFinished, whose static flag
 * lets it take effect once. An accelerometer listener, registered in onResume and removed in
 * onPause, reports display rotation changes to SYNative.
 */
package com.elvivo.xxyneg;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.elvivo.core.ActivityBridge;
import com.elvivo.core.SYNative;
import com.elvivo.core.ShareSDKInter;
import com.elvivo.core.SmsSDKInter;
import com.elvivo.core.ElvaNoGServerSdkInter;
import com.elvivo.core.ElvaNoH5SDKInter;
import com.elvivo.core.ElvaNoYadSdkInter;
import com.elvivo.core.voice.NmgAudioRecorder;
import com.elvivo.nverguo.sdk.ISDKInitFinishListener;
import com.elvivo.nverguo.sdk.SDKInterface;
import com.elvivo.nverguo.sdk.SdkInterBridge;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Method;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Xiyou2 extends Cocos2dxActivity {

    static {
        // Loaded in the static initializer, so the native code is present before any method of
        // this activity runs.
        System.loadLibrary("game");
        System.loadLibrary("yoozooexc");
    }
     public  static String MARK_TAG="elvivoNEG";
    public static String MARK_VALUE_KEY="HadSetPerssion";
    /**
     * Return codes of checkIsNecessaryPermissionsOk; when both apply, NERVERSHOW takes precedence
     * over DENIED.
     */
    public   static  int PERMISSION_GRANTED=0;// 全部授权
    public static int PERMISSION_DENIED=1;// 未全部授权
    public static int PERMISSION_NERVERSHOW=2;//有权限被设为不再询问

    /**
     * Request code for the system app-details screen; when that screen returns, onActivityResult
     * re-runs the permission check.
     */
    public int RESULTCODE_SETTING=998123;
    public static int PERMISSIONREQCODE=199990;
    /**
     * Static, so it counts prompts across the whole process; the branches in onGetPermission and
     * onRequestPermissionsResult prompt again only while it is below 1.
     */
    public static int askPermissionNum=0;//询问标注，询问多少次改权限
    /**
     * Set by OnPermissionFinished and never cleared in this class, so any later call there does
     * nothing.
     */
    public static boolean isFinishdPermissionInitFlag=false;//判断权限是否获取成功

    public   static  String[] NecessaryPermissions={ //只获取存储权限
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE//存储.
    };

    /**
     * Builds a new random UUID on each call and stores nothing, so repeated calls give different
     * values.
     */
    public static String getAndroidOpenUUID() {
        return UUID.randomUUID().toString();
    }
    private SensorManager mSensorManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the launcher starts this activity on top of a task that already holds it, the new
        // copy finishes at once, so no second game instance starts.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        ActivityBridge.getInstance().init(this);

        SDKInterface.getInstance().init(this);
        final  Xiyou2 activity=this;
        // The remaining SDK setups and the permission flow start only inside this callback, so
        // they run after SDKInterface reports that its init is done.
        SDKInterface.getInstance().setInitFinishListener(new ISDKInitFinishListener() {
            @Override
            public void onIniFinish() {
                ShareSDKInter.getInstance().init(activity);
                ElvaNoYadSdkInter.getInstance().init(activity);
                ElvaNoGServerSdkInter.getInstance().init(activity);

                ElvaNoH5SDKInter.getInstance().init(activity);

                SdkInterBridge.getInstance().init(activity);
                // The privacy call runs before the policy-grant result is submitted and before the
                // SMS and crash-report setups.
                setPrivacyChecked(getApplication(), getApplicationContext());
                ShareSDKInter.getInstance()._submitPolicyGrantResult();
                SmsSDKInter.getInstance().init(activity);
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                // Permission handling starts last, after every SDK init above.
                onGetPermission();
            }
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SYNative.setDeviceFullScrene();
        // On Android 9 and newer, short-edges mode lets the full-screen layout extend into the
        // display cutout.
        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.P){//刘海屏适配
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        //方向监听回调
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Rotation is read from the default display, not from sensor values; this stored value is
        // the baseline that onSensorChanged compares against.
        mDefDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        mDeviceRotation = mDefDisplay.getRotation();
    }

    /**
     * Looks up the SDK class by name and calls setPrivacyChecked through reflection. If the class
     * or method cannot be found, or the call throws, the exception is only printed and startup
     * goes on.
     */
    public void setPrivacyChecked(Application application, Context context) {
        try {
            Class<?> lbsdk = Class.forName("com.excelliance.lbsdk.LebianSdk");
            Method setPrivacyChecked = lbsdk.getDeclaredMethod("setPrivacyChecked", Application.class, Context.class);
            setPrivacyChecked.invoke(lbsdk, application, context);// 调用sdk合规检查方法
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Opens ActivityDialog with a fixed title, text and cancel label; only the confirm label
     * varies. dialogCode comes back as the request code in onActivityResult, which uses it to
     * choose between requesting the permission and opening settings.
     */
    public void showPermissionPopTips(String lbokText,int dialogCode){
        Intent intent = new Intent();
        intent.setClass(this, ActivityDialog.class);
        String title ="提示";
        String content ="为提供账号本地存储功能，帮助您获得更好的游戏体验，游戏需要您授予《存储空间》的必要权限，拒绝授予可能会导致游戏无法正常运行。";
        String cancelText="拒绝";
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("btn_title_ok",lbokText);
        intent.putExtra("btn_title_cancel",cancelText);
        startActivityForResult(intent,dialogCode);

    }

    /**
     * Limits the prompt to one per 24 hours, across launches. The next allowed time is saved in SP
     * before the dialog opens, and a missing key reads as 0, so the first call always prompts.
     * Example: now = 1,000 stores 86,401,000, so any call before that time goes straight to
     * OnPermissionFinished.
     */
    public void doGetPermission(){
        SharedPreferences sharedPref = this.getApplicationContext()
                .getSharedPreferences("SP", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        long now=System.currentTimeMillis();
        Log.i("doGetPermission==>>", String.valueOf(now)+" "+String.valueOf(sharedPref.getLong("PermissionTips_Time_KEY", 0)));
        if(now>=sharedPref.getLong("PermissionTips_Time_KEY", 0))
        {
            // 24*3600*1000 is 86,400,000 ms, which fits in an int, and adding it to now widens the
            // sum to long.
            editor.putLong("PermissionTips_Time_KEY", now+24*3600*1000);
            editor.commit();
            // Counted only when the dialog is actually shown.
            askPermissionNum+=1;
            showPermissionPopTips("申请权限", ActivityDialog.DIALOG_REQUESTCODE);
        }
        else{
            OnPermissionFinished();
        }
    }
    //检测权限,系统小于6.0或者权限已经获取,实行启动游戏
    public void onGetPermission() {
        // Below Android 6.0, permissions are granted at install time, so the game continues at
        // once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            try {
                int perssionState = checkIsNecessaryPermissionsOk(NecessaryPermissions);
                Log.i("onGetPermission==>>", "perssionState:" + perssionState);

                if (perssionState == PERMISSION_GRANTED) {
                    OnPermissionFinished();
                } else if (perssionState == PERMISSION_NERVERSHOW) {
                    SharedPreferences preferences = getSharedPreferences(MARK_TAG, Context.MODE_PRIVATE);
                    boolean hadSetPerssion = preferences.getBoolean(MARK_VALUE_KEY, false);
                    Log.i("onGetPermission==>>", "hadSetPerssion:" + hadSetPerssion);
                    if (hadSetPerssion) {//权限已设置
                        OnPermissionFinished();
                    } else {
                        if (askPermissionNum < 1) {
                            doGetPermission();
                        } else {
                            OnPermissionFinished();
                        }
                    }
                } else {
                    if (askPermissionNum < 1) {
                        doGetPermission();
                    } else {
                        OnPermissionFinished();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("onGetPermission==>>", "Exception:" + e.getMessage());
                doGetPermission();
            }
        } else {
            OnPermissionFinished();
        }
    }

    /*
    检查必须权限是否获取
    */
    public int checkIsNecessaryPermissionsOk(String[] perssionarray) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int nRequestCount=0;
            int nNeverAskCout=0;
            for (int index = 0; index < perssionarray.length; index++) {
                Log.i("=====>>>>>>index:",
                        "name:" + perssionarray[index]
                                + " state:" + ContextCompat.checkSelfPermission(this,perssionarray[index])
                                + "  canshow:" + shouldShowRequestPermissionRationale(perssionarray[index])
                );

                if(ContextCompat.checkSelfPermission(this,perssionarray[index])!=PackageManager.PERMISSION_GRANTED&& shouldShowRequestPermissionRationale(perssionarray[index])==false)
                {
                    nNeverAskCout=1;
                }
                else if (ContextCompat.checkSelfPermission(this, perssionarray[index]) != PackageManager.PERMISSION_GRANTED)
                {
                    nRequestCount=1;
                }
            }
            if(nNeverAskCout!=0){
                return PERMISSION_NERVERSHOW;//我们提示用户再也没询问授权了，权限不足，需要引导去开启设置
            }else if(nRequestCount!=0){
                return PERMISSION_DENIED;//提示用户再一次授权
            }
            return PERMISSION_GRANTED;//权限全部授权了。
        } else {
            return  PERMISSION_GRANTED;

        }
    }

    /**
     * Reuses the same dialog with a settings label; confirming it leads to onActivityResult, which
     * opens the app-details screen.
     */
    public void showGoSettingApp(){
        showPermissionPopTips("前往设置",ActivityDialog.DIALOG_REQOPENSETTING);

    }
    //跳转到设置界面
    public void openAppSetting() {
        // The package URI targets this app's own details page, and the result returns under
        // RESULTCODE_SETTING.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent,RESULTCODE_SETTING);
    }

    @Override
    public  void onRequestPermissionsResult(int requestedCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestedCode, permissions, grantResults);
        Log.i("onPermissionsResult==>>", "requestCode:" + requestedCode+" permissionsLength:"+permissions.length);
        SharedPreferences pref=getSharedPreferences(MARK_TAG,MODE_PRIVATE);
        SharedPreferences.Editor editor=pref.edit();
        editor.putBoolean(MARK_VALUE_KEY,true);
        editor.commit();
        if(requestedCode==PERMISSIONREQCODE){
            // The state is read again from the system for the permissions in the result, not from
            // grantResults; an empty array, as in an interrupted request, counts as GRANTED.
            int perssionState=checkIsNecessaryPermissionsOk(permissions);
            Log.i("onPermissionsResult==>>",permissions.length+"  "+java.util.Arrays.toString(grantResults));
            if(perssionState==PERMISSION_GRANTED){
                OnPermissionFinished();
            }
            else if(perssionState==PERMISSION_NERVERSHOW) {//授权从不在提示过，仍然继续玩游戏
                OnPermissionFinished();

            }
            else{
                if(askPermissionNum<1) {
                    doGetPermission();
                }
                else{
                    OnPermissionFinished();
                }

            }
        }
        // Each result is also forwarded to the SDK layer, whatever its request code.
        SDKInterface.getInstance().onRequestPermissionsResult(requestedCode,permissions,grantResults);

    }

    /**
     * Guarded by the static flag: only the first call marks the permission step done and notifies
     * NmgAudioRecorder, so the many branches above can call it freely.
     */
    public void OnPermissionFinished()
    {
        Log.i("tttttttOnFinished>>","1");
        if(isFinishdPermissionInitFlag){

            Log.i("tttttttOnFinished>>","2");
        }else {
            Log.i("tttttttOnFinished>>","3");
            //游戏启动
            isFinishdPermissionInitFlag = true;
            NmgAudioRecorder.setPermissionOk();
        }

    }
    @Override
    public void onLowMemory() {
        // Each memory callback goes to the base class first and then to both bridges.
        super.onLowMemory();
        ActivityBridge.getInstance().onLowMemory();
        SdkInterBridge.getInstance().onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ActivityBridge.getInstance().onTrimMemory(level);
        SdkInterBridge.getInstance().onTrimMemory(level);
    }

	@Override
    protected void onDestroy() {
        Log.e("cocos2dx", "xiyou2 onDestroy 开始");

        // Unregistered before super.onDestroy, matching the registration made in onResume.
        if (mSensorManager !=null){
            mSensorManager.unregisterListener(mSensorEventListener);
        }

        super.onDestroy();
        // Each bridge receives onDestroy before Clean.
        ActivityBridge.getInstance().onDestroy();
        ActivityBridge.getInstance().Clean();

        SdkInterBridge.getInstance().onDestroy();
        SdkInterBridge.getInstance().Clean();


        SDKInterface.getInstance().onDestroy();

        Log.e("cocos2dx", "xiyou2 onDestroy 结束");
	}
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK on the first dialog triggers the system permission request, whose answer arrives in
        // onRequestPermissionsResult; cancel ends the flow without asking.
        if (requestCode == ActivityDialog.DIALOG_REQUESTCODE) {
            if (resultCode == ActivityDialog.DIALOG_RESULTCODE_OK) {
                ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},PERMISSIONREQCODE );
            } else if (resultCode == ActivityDialog.DIALOG_RESULTCODE_CANCEL) {
                OnPermissionFinished();
            }
        }
        if(requestCode==ActivityDialog.DIALOG_REQOPENSETTING){
            // Confirming the settings dialog opens the app-details screen; the return from there
            // is handled further down.
            if (resultCode == ActivityDialog.DIALOG_RESULTCODE_OK) {
                openAppSetting();
            }
            else if (resultCode == ActivityDialog.DIALOG_RESULTCODE_CANCEL) {
                OnPermissionFinished();
            }
        }

        // Every result, including those handled above, is passed to all four bridges.
        ActivityBridge.getInstance().onActivityResult(requestCode, resultCode, data);
        SdkInterBridge.getInstance().onActivityResult(requestCode, resultCode, data);
        SDKInterface.getInstance().onActivityResult(requestCode, resultCode, data);
        SYNative.getInstance().onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult=>","requestCode:" + requestCode+"  RESULTCODE_SETTING:"+RESULTCODE_SETTING);

        // Returning from the settings screen re-runs the whole check against whatever the user
        // changed there.
        if(requestCode==RESULTCODE_SETTING){
            onGetPermission();
        }
    }

    //方向监听回调
    public SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // Accelerometer events serve only as a frequent trigger. The display's rotation is
            // what gets compared, and SYNative is notified only when it differs from the last
            // stored value.
            int rotation = mDefDisplay.getRotation();
            if (mDeviceRotation != rotation) {
                mDeviceRotation = rotation;
                SYNative.getInstance().onDeviceOrantationChanged();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };
    /**
     * Set in onCreate, before the listener can be registered in onResume.
     */
    private Display mDefDisplay = null;
    private int mDeviceRotation = 0;
    @Override
    protected void onResume() {
        if (mSensorManager !=null){
            // SENSOR_DELAY_GAME gives a fast event rate, so rotation changes are noticed soon
            // after they happen.
            mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        }
        Log.e("cocos2dx", "xiyou2 onResume1");
        super.onResume();
        Log.e("cocos2dx", "xiyou2 onResume2");
        Log.e("cocos2dx", "xiyou2 onResume4");

        SDKInterface.getInstance().onResume();

    }

    @Override
    protected void onStop() {
        // This and the following lifecycle callbacks forward to SDKInterface after the base class
        // has handled the event.
        super.onStop();

        SDKInterface.getInstance().onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();

        SDKInterface.getInstance().onStart();
    }

    @Override
    protected void onPause() {
        // Sensor updates stop while paused and are registered again in onResume.
        if (mSensorManager !=null){
            mSensorManager.unregisterListener(mSensorEventListener);
        }
        Log.e("cocos2dx", "xiyou2 onPause1");
        // The full base pause runs only after the SDK layer reports a successful init; otherwise
        // the base class's onPurePause runs instead.
        if(SDKInterface.getInstance().isInitSuccess())
        {
            Log.e("cocos2dx", "xiyou2 onPause1  0");
            super.onPause();
        }
        else{
            Log.e("cocos2dx", "xiyou2 onPause1  1");
            super.onPurePause();
        }

        Log.e("cocos2dx", "xiyou2 onPause2");
        Log.e("cocos2dx", "xiyou2 onPause3");

        SDKInterface.getInstance().onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDKInterface.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        SDKInterface.getInstance().onConfigurationChanged(newConfig);
    }


    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        SDKInterface.getInstance().onNewIntent(intent);
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        SDKInterface.getInstance().onRestart();
    }

    @Override
    public void onSoftKeyBoardChange(int nHeight) {
        // Keyboard height changes are passed straight to native code.
        SYNative.KeyBoardStateChange(nHeight);
    }

}

package com.elvivo.core.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.Base64;

import com.elvivo.xxyneg.GameCase;
import com.elvivo.xxyneg.host.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Drives NmgAudioRecorder through GameCase's Lua command interface, using a synthetic tone as
 * microphone input through the speech.input system property and an optional speech.txt transcript.
 * Each test reads the chunks sent to Lua listener 8 to check recognition, cancelling, error
 * mapping, AMR playback through a temp file and PCM playback through AudioTrack. startVoice runs
 * first in every test: it writes the inputs, starts the game, cancels its dialog and registers
 * listener 8 before InitSDK.
 */
public class VoiceTest extends GameCase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A second of a tone at 16 kHz whose samples swing between +amplitude and -amplitude. */
    private static byte[] tone(int amplitude) {
        // 32000 bytes are 16000 samples of 2 bytes each, one second of 16 kHz 16-bit mono, which
        // is the input format Pcm2Amr expects.
        ByteBuffer pcm = ByteBuffer.allocate(32000).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16000; i++) {
            // Alternating signs mean each pair Pcm2Amr averages sums to zero, for example (1000 +
            // -1000) / 2 = 0, so the 8 kHz signal is silence.
            pcm.putShort((short) (i % 2 == 0 ? amplitude : -amplitude));
        }
        return pcm.array();
    }

    /**
     * Writes tone(16384) to speech.pcm and, when given, the transcript to speech.txt in the same
     * folder, then returns that folder, which InitSDK receives as its save directory.
     */
    private String startVoice(String transcript) throws Exception {
        File audio = folder.newFile("speech.pcm");
        Files.write(audio.toPath(), tone(16384));
        if (transcript != null) {
            Files.write(new File(folder.getRoot(), "speech.txt").toPath(), transcript.getBytes(StandardCharsets.UTF_8));
        }
        // noMicrophoneInputIsError9 repoints this property later to a missing file.
        System.setProperty("speech.input", audio.getPath());
        start();
        run("dialog cancel");
        run("NmgAudioRecorder.setMessageListener 8");
        // The third argument is the save directory, the folder that holds speech.txt.
        run("NmgAudioRecorder.InitSDK \"key\" \"secret\" \"" + folder.getRoot() + "\" \"1537\"");
        return folder.getRoot().getPath();
    }

    @Test
    public void recognitionGivesTheTextThenTheRecordingAsAmr() throws Exception {
        // The quotes in the transcript show that the text passes unescaped inside a Lua [[ ]] long
        // string.
        startVoice("你好 \"world\"");
        assertEquals("1", run("NmgAudioRecorder.startRecognize 16000"));
        assertEquals("return {type = 2}", lastLua(8));
        // For the amplitude-16384 tone the level meter reports 50.
        assertEquals("50", run("NmgAudioRecorder.getCurrentDBLevelMeter"));
        run("NmgAudioRecorder.finishVoiceRecognition");
        assertEquals("return {type = 6, param = {result = [[你好 \"world\"]]}}", lastLua(8));
        // The AMR recording arrives asynchronously after the type-6 text, so the test waits for
        // the type-4 chunk.
        await(() -> lastLua(8).startsWith("return {type = 4"));
        String chunk = lastLua(8);
        // The base64 payload may contain newlines because it is wrapped with Base64.DEFAULT, and
        // timeSec must have exactly two decimals.
        assertTrue(chunk, chunk.matches("(?s)return \\{type = 4, param = \\{data = \\[\\[[A-Za-z0-9+/=\\n]+]], timeSec = \\d+\\.\\d\\d}}"));
        byte[] amr = Base64.decode(chunk.substring(chunk.indexOf("[[") + 2, chunk.indexOf("]]")), Base64.DEFAULT);
        assertEquals("#!AMR\n", new String(amr, 0, 6, StandardCharsets.US_ASCII));
        // 6 header bytes plus 50 frames of 32 bytes: one second at 20 ms a frame gives 50 frames.
        assertEquals(6 + 50 * 32, amr.length);
    }

    @Test
    public void stoppingARecordingCancelsIt() throws Exception {
        startVoice(null);
        // A stop with nothing recording comes first; only the chunk after the second stop is
        // checked.
        run("NmgAudioRecorder.stopVoiceRecognition");
        run("NmgAudioRecorder.startRecognize 16000");
        run("NmgAudioRecorder.stopVoiceRecognition");
        assertEquals("return {type = 12}", lastLua(8));
    }

    @Test
    public void noMicrophoneInputIsError9() throws Exception {
        startVoice(null);
        // Repointing the input after InitSDK shows the file is opened when recognition starts, and
        // a missing file must give type 9.
        System.setProperty("speech.input", new File(folder.getRoot(), "missing.pcm").getPath());
        run("NmgAudioRecorder.startRecognize 16000");
        assertEquals("return {type = 9}", lastLua(8));
    }

    @Test
    public void errorsMapToTheirLuaTypes() throws Exception {
        startVoice(null);
        NmgAudioRecorder voice = NmgAudioRecorder.getInstance();
        // Each row is errorType, errCode and the expected Lua type; for example {3, 3102, 7} must
        // send type 7, while another code under type 3, such as 3999, falls to 13.
        int[][] cases = {{1, 0, 11}, {2, 5, 11}, {7, 7001, 5}, {3, 3101, 9}, {3, 3102, 7}, {3, 3999, 13}};
        for (int[] error : cases) {
            voice.onError(error[0], error[1], "");
            assertEquals(error[0] + "/" + error[1], "return {type = " + error[2] + "}", lastLua(8));
        }
        // Error 7 with code 7002 must send nothing at all, so the chunk count is compared rather
        // than the last chunk.
        int chunks = lua().size();
        voice.onError(7, 7002, "");
        assertEquals(chunks, lua().size());
        // A message containing ]] must be wrapped in the [=[ ]=] form so the text cannot close the
        // Lua string early.
        voice.onError(4, 4001, "bad ]] text");
        assertEquals("return {type = 10, param = {errorType=4, errCode=4001, msg=[=[bad ]] text]=]}}", lastLua(8));
    }

    @Test
    public void amrPlaysFromTheTempFileAndReleasesItself() throws Exception {
        String saveDir = startVoice(null);
        // NO_WRAP keeps the encoded AMR on one line so it fits in a single quoted command
        // argument.
        String amr = Base64.encodeToString(Pcm2Amr.pcm2Amr(tone(1000)), Base64.NO_WRAP);
        File temp = new File(saveDir, "temp_player_voice.amr");
        NmgAudioRecorder voice = NmgAudioRecorder.getInstance();
        // Runs with and without a trailing slash to show both spellings of the save directory
        // resolve to the same temp_player_voice.amr.
        for (String dir : new String[]{saveDir, saveDir + "/"}) {
            run("NmgAudioRecorder.InitSDK \"key\" \"secret\" \"" + dir + "\" \"1537\"");
            // Deleting first proves the file read below was written by this play.
            temp.delete();
            run("NmgAudioRecorder.playAmr \"" + amr + "\" 8000");
            await(() -> ReflectionHelpers.getField(voice, "mMediaPlayer") != null
                    && shadowOf((MediaPlayer) ReflectionHelpers.getField(voice, "mMediaPlayer")).getState() == ShadowMediaPlayer.State.STARTED);
            assertEquals(dir, Base64.encodeToString(Files.readAllBytes(temp.toPath()), Base64.NO_WRAP), amr);
        }
        MediaPlayer player = ReflectionHelpers.getField(voice, "mMediaPlayer");
        // Idling the main looper for 1000 ms lets the one-second clip finish; the recorder must
        // then drop its player and release it to the END state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(ReflectionHelpers.getField(voice, "mMediaPlayer"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        run("NmgAudioRecorder.playAmr \"" + amr + "\" 8000");
        await(() -> ReflectionHelpers.getField(voice, "mMediaPlayer") != null
                && shadowOf((MediaPlayer) ReflectionHelpers.getField(voice, "mMediaPlayer")).getState() == ShadowMediaPlayer.State.STARTED);
        player = ReflectionHelpers.getField(voice, "mMediaPlayer");
        // stopPlayAmr must clear and release the player at once, with no looper idle needed.
        run("NmgAudioRecorder.stopPlayAmr");
        assertNull(ReflectionHelpers.getField(voice, "mMediaPlayer"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void pcmPlaysPlainOrGzipped() throws Exception {
        startVoice(null);
        byte[] pcm = tone(1000);
        NmgAudioRecorder voice = NmgAudioRecorder.getInstance();
        // compressPcmByte followed by uncompressPcmData must give back the original bytes.
        assertArrayEquals(pcm, voice.uncompressPcmData(voice.compressPcmByte(pcm)));
        run("NmgAudioRecorder.playPCM {\"dataString\": \"" + Base64.encodeToString(pcm, Base64.NO_WRAP) + "\"}");
        // Device.speaker collects what the AudioTrack writes; the wait ends once all 32000 bytes
        // have arrived.
        await(() -> Device.speaker.size() == pcm.length);
        assertArrayEquals(pcm, Device.speaker.toByteArray());
        AudioTrack first = ReflectionHelpers.getField(voice, "mAudioTrack");
        Device.speaker.reset();
        String gzipped = Base64.encodeToString(voice.compressPcmByte(pcm), Base64.NO_WRAP);
        run("NmgAudioRecorder.playPCMCompressed {\"dataString\": \"" + gzipped + "\"}");
        await(() -> Device.speaker.size() == pcm.length);
        assertArrayEquals(pcm, Device.speaker.toByteArray());
        // Starting the second clip must release the first clip's AudioTrack.
        assertEquals("the first clip's track is released", AudioTrack.STATE_UNINITIALIZED, first.getState());
        AudioTrack track = ReflectionHelpers.getField(voice, "mAudioTrack");
        run("NmgAudioRecorder.stopPlayPcm");
        assertNull(ReflectionHelpers.getField(voice, "mAudioTrack"));
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        // Empty data and a non-JSON argument both answer "0".
        assertEquals("0", run("NmgAudioRecorder.playPCM {\"dataString\": \"\"}"));
        assertEquals("0", run("NmgAudioRecorder.playPCMCompressed \"not json\""));
    }
}

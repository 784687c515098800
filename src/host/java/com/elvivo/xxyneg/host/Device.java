package com.elvivo.xxyneg.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaFormat;
import android.view.Display;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;

/**
 * The device parts that Robolectric lacks, as the host registers them: an accelerometer, an
 * AMR-NB encoder, media info for the files MediaPlayer opens, and a speaker on AudioTrack output.
 * The encoder is a stand-in: it frames each 20 ms of 8 kHz audio as one 12.2 kbit/s AMR-NB frame
 * (its header byte, then 31 bytes taken from the samples), not real speech coding.
 */
public final class Device {
    public static final ByteArrayOutputStream speaker = new ByteArrayOutputStream();
    private static final int FRAME_INPUT_BYTES = 320;
    private static final int FRAME_BYTES = 32;

    private Device() {
    }

    public static void install() {
        MediaFormat amr = new MediaFormat();
        amr.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AMR_NB);
        amr.setInteger(MediaFormat.KEY_SAMPLE_RATE, 8000);
        amr.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.amrnb.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(amr).setIsEncoder(true).build())
                .build());
        ShadowMediaCodec.addEncoder("device.amrnb.encoder",
                new ShadowMediaCodec.CodecConfig(FRAME_INPUT_BYTES, FRAME_BYTES, Device::encodeFrame));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path = String.valueOf((Object) ReflectionHelpers.getField(source, "dataSource"));
            int durationMs = durationMs(path);
            System.out.println("player <- " + path + " (" + durationMs + " ms)");
            return new ShadowMediaPlayer.MediaInfo(durationMs, 0);
        });
        speaker.reset();
        ShadowAudioTrack.addAudioDataListener((track, audio, format) -> {
            synchronized (speaker) {
                speaker.write(audio, 0, audio.length);
            }
            System.out.println("speaker <- " + audio.length + " bytes of audio");
        });
    }

    private static void encodeFrame(ByteBuffer in, ByteBuffer out) {
        if (!in.hasRemaining()) {
            return;
        }
        byte[] samples = new byte[FRAME_INPUT_BYTES];
        in.get(samples, 0, Math.min(in.remaining(), FRAME_INPUT_BYTES));
        out.put((byte) 0x3C);
        for (int i = 1; i < FRAME_BYTES; i++) {
            out.put(samples[i * 10 + 1]);
        }
    }

    /** An AMR-NB file's length: 20 ms a frame after its 6-byte header. Other files play for a second. */
    private static int durationMs(String path) {
        File file = new File(path);
        return path.endsWith(".amr") && file.isFile() ? (int) ((file.length() - 6) / FRAME_BYTES * 20) : 1000;
    }

    public static void addAccelerometer(Activity activity) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** Turns the display, and moves the accelerometer with it. */
    public static void rotate(Activity activity, int rotation) {
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setRotation(rotation);
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        float[] gravity = rotation % 2 == 0 ? new float[]{0f, 9.81f, 0f} : new float[]{9.81f, 0f, 0f};
        shadowOf(sensors).sendSensorEventToListeners(new SensorEvent(accelerometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, System.nanoTime(), gravity));
    }
}

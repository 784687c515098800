/*
 * Gives the app a speech manager that neither opens a microphone nor reaches a speech service,
 * unlike the Baidu speech SDK. Here asr.start reads the whole input file at once and posts every
 * volume and audio event before returning, instead of streaming them as audio is heard.
 */
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the Baidu speech SDK (no speech service can be reached here). Its "asr" manager
 * records from the 16 kHz 16-bit mono PCM file that the system property speech.input names, and
 * recognises the text of the transcript file beside it (the same name ending in .txt), if any.
 * Events reach the listener on the main looper.
 */
public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        System.out.println("speech: " + name + " engine created");
        // Only "asr" gives a manager here; other names the Baidu speech SDK accepts, such as its
        // wakeup engine "wp", give null.
        return "asr".equals(name) ? new Asr() : null;
    }

    private static class Asr implements EventManager {
        private static final int CHUNK_BYTES = 3200; // 100 ms at 16 kHz
        private final Handler handler = new Handler(Looper.getMainLooper());
        private EventListener listener;
        private File input;
        private boolean recording;

        @Override
        public void registerListener(EventListener listener) {
            this.listener = listener;
        }

        @Override
        public void unregisterListener(EventListener listener) {
            if (this.listener == listener) {
                this.listener = null;
            }
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            System.out.println("speech <- " + name + " " + params);
            if ("asr.start".equals(name)) {
                start(params);
            } else if ("asr.stop".equals(name) && recording) {
                recording = false;
                emit("asr.end", "{}", null);
                String text = transcript();
                if (text != null) {
                    emit("asr.partial", json("result_type", "final_result", "results_recognition", new JSONArray().put(text)), null);
                }
                emit("asr.finish", json("error", 0), null);
            } else if ("asr.cancel".equals(name) && recording) {
                recording = false;
                emit("asr.cancel", "{}", null);
            }
        }

        private void start(String params) {
            JSONObject options;
            try {
                options = new JSONObject(params);
            } catch (JSONException e) {
                options = new JSONObject();
            }
            String path = System.getProperty("speech.input");
            byte[] pcm = null;
            if (path != null) {
                input = new File(path);
                try {
                    pcm = Files.readAllBytes(input.toPath());
                } catch (IOException e) {
                    pcm = null;
                }
            }
            emit("asr.ready", "{}", null);
            if (pcm == null) {
                emit("asr.finish", json("error", 3, "sub_error", 3101, "desc", "recorder could not be opened"), null);
                return;
            }
            recording = true;
            emit("asr.begin", "{}", null);
            for (int at = 0; at < pcm.length; at += CHUNK_BYTES) {
                byte[] chunk = new byte[Math.min(CHUNK_BYTES, pcm.length - at)];
                System.arraycopy(pcm, at, chunk, 0, chunk.length);
                if (options.optBoolean("asr.volume")) {
                    int percent = volumePercent(chunk);
                    emit("asr.volume", json("volume-percent", percent, "volume", percent), null);
                }
                if (options.optBoolean("accept-audio-data")) {
                    emit("asr.audio", "{}", chunk);
                }
            }
        }

        /** Root mean square of the samples, as a share of full scale. */
        private static int volumePercent(byte[] chunk) {
            short[] samples = new short[chunk.length / 2];
            ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
            double sum = 0;
            for (short sample : samples) {
                sum += (double) sample * sample;
            }
            double rms = samples.length == 0 ? 0 : Math.sqrt(sum / samples.length);
            return (int) Math.round(rms * 100 / 32768);
        }

        private String transcript() {
            String path = input.getPath();
            int dot = path.lastIndexOf('.');
            File text = new File((dot > path.lastIndexOf(File.separatorChar) ? path.substring(0, dot) : path) + ".txt");
            try {
                return new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8).trim();
            } catch (IOException e) {
                return null;
            }
        }

        private static String json(Object... keysAndValues) {
            JSONObject json = new JSONObject();
            try {
                for (int i = 0; i < keysAndValues.length; i += 2) {
                    json.put((String) keysAndValues[i], keysAndValues[i + 1]);
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return json.toString();
        }

        private void emit(final String name, final String params, final byte[] data) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onEvent(name, params, data, 0, data == null ? 0 : data.length);
                    }
                }
            });
        }
    }
}

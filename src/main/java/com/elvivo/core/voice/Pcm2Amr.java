package com.elvivo.core.voice;

import android.media.AmrInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Turns recorded speech into an AMR-NB file with the platform's encoder.
 */
public class Pcm2Amr {
    private static final byte[] AMR_HEADER = "#!AMR\n".getBytes(StandardCharsets.US_ASCII);

    /**
     * @param pcm 16 kHz 16-bit little-endian mono samples
     * @return the AMR-NB file: its header, then one frame for each 20 ms of audio
     */
    public static byte[] pcm2Amr(byte[] pcm) throws IOException {
        // The encoder takes 8 kHz input: each pair of samples is averaged into one.
        byte[] pcm8k = new byte[pcm.length / 4 * 2];
        for (int in = 0, out = 0; out < pcm8k.length; in += 4, out += 2) {
            int first = (short) ((pcm[in] & 0xff) | (pcm[in + 1] << 8));
            int second = (short) ((pcm[in + 2] & 0xff) | (pcm[in + 3] << 8));
            int sample = (first + second) / 2;
            pcm8k[out] = (byte) sample;
            pcm8k[out + 1] = (byte) (sample >> 8);
        }
        ByteArrayOutputStream amr = new ByteArrayOutputStream();
        amr.write(AMR_HEADER);
        InputStream encoder = new AmrInputStream(new ByteArrayInputStream(pcm8k));
        try {
            byte[] buffer = new byte[4096];
            int read;
            // The encoder answers 0 while a frame is still under way, and -1 at the end.
            while ((read = encoder.read(buffer)) != -1) {
                amr.write(buffer, 0, read);
            }
        } finally {
            encoder.close();
        }
        return amr.toByteArray();
    }
}

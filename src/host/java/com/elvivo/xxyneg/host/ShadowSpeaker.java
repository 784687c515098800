package com.elvivo.xxyneg.host;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The speaker's part of AudioTrack: Robolectric's AudioTrack hands byte writes to its listeners;
 * this hands on 16-bit sample writes too, as little-endian bytes. Named in robolectric.properties.
 */
@Implements(AudioTrack.class)
public class ShadowSpeaker extends ShadowAudioTrack {

    @Implementation
    protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
        ByteBuffer bytes = ByteBuffer.allocate(sizeInShorts * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(audioData, offsetInShorts, sizeInShorts);
        return native_write_byte(bytes.array(), 0, sizeInShorts * 2, format, isBlocking) / 2;
    }
}

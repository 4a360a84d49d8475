/*
 * Plays one sound from the app's assets through a SoundPool on the ring stream, allowing up to 10
 * simultaneous streams. The constructor loads the file, play starts it at full volume with no
 * loop, and release frees the pool.
 */
package com.talletia.cloudservice.yige.transform;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer {
    private SoundPool soundPool;
    private int soundId;
    public SoundPlayer(Context context, String file) {
        soundPool = new SoundPool(10, AudioManager.STREAM_RING, 0);
        try {
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd(file);
            // SoundPool.load returns at once and decodes in the background, so play() called
            // immediately after construction can be silent. Any failure to open the asset is
            // rethrown as IllegalArgumentException naming the file.
            soundId = soundPool.load(fileDescriptor, 1);
        } catch (Exception ignored) {
            throw new IllegalArgumentException("Could not load file " + file + " in assert directory");
        }
    }

    public void play() {
        if (soundPool != null) {
            // Priority 0, loop 0 (play once) and rate 1 (normal speed), with left and right volume
            // both 1.
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
        }
    }
}

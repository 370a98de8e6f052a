// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a clip read from an asset; playback is timed on the main looper's clock (nothing is heard).
package org.andengine.audio;

import android.content.Context;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public abstract class BaseAudioEntity {
    private final BaseAudioManager mAudioManager;
    private final String mAssetPath;
    private final long mLengthMs;
    private boolean mPlaying, mLooping;
    private long mStartedAt, mPositionMs;

    protected BaseAudioEntity(BaseAudioManager pAudioManager, Context pContext, String pAssetPath) throws IOException {
        byte[] bytes;
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            bytes = in.readAllBytes();
        }
        mAudioManager = pAudioManager;
        mAssetPath = pAssetPath;
        mLengthMs = lengthMs(bytes);
        pAudioManager.getAudioEntities().add(this);
    }

    /** Ogg length: the last page's granule position over the sample rate (Vorbis header, else Opus's 48 kHz); 1 s if not Ogg. */
    private static long lengthMs(byte[] pBytes) {
        String s = new String(pBytes, StandardCharsets.ISO_8859_1);
        int vorbis = s.indexOf("\u0001vorbis"), lastPage = s.lastIndexOf("OggS");
        if (lastPage < 0 || lastPage + 14 > pBytes.length) return 1000;
        ByteBuffer b = ByteBuffer.wrap(pBytes).order(ByteOrder.LITTLE_ENDIAN);
        int rate = vorbis >= 0 ? b.getInt(vorbis + 12) : 48000;
        return b.getLong(lastPage + 6) * 1000 / rate;
    }

    /** Plays from the current position (from the start once the clip has ended); no change while playing. */
    public synchronized void play() {
        if (isPlaying()) return;
        mStartedAt = SystemClock.uptimeMillis();
        mPlaying = true;
    }

    public synchronized void pause() {
        if (isPlaying()) mPositionMs += SystemClock.uptimeMillis() - mStartedAt;
        mPlaying = false;
    }

    public synchronized void stop() {
        mPlaying = false;
        mPositionMs = 0;
    }

    public synchronized void seekTo(int pMilliseconds) {
        mPositionMs = pMilliseconds;
        mStartedAt = SystemClock.uptimeMillis();
    }

    public synchronized void setLooping(boolean pLooping) {
        mLooping = pLooping;
    }

    /** False after pause or stop, and once a clip that does not loop has played its length. */
    public synchronized boolean isPlaying() {
        if (mPlaying && !mLooping && mPositionMs + SystemClock.uptimeMillis() - mStartedAt >= mLengthMs) {
            mPlaying = false;
            mPositionMs = 0;
        }
        return mPlaying;
    }

    public void release() {
        stop();
        mAudioManager.getAudioEntities().remove(this);
    }

    @Override
    public String toString() {
        return mAssetPath;
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a short sound; each play starts it from the beginning.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.BaseAudioManager;
import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
    Sound(BaseAudioManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        super(pSoundManager, pContext, pAssetPath);
    }

    @Override
    public synchronized void play() {
        // Each play cuts off the previous one here, while the real Sound, built on SoundPool, can
        // play overlapping streams.
        stop();
        super.play();
    }
}

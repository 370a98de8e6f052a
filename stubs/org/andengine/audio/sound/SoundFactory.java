// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: sounds from asset files.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.BaseAudioManager;

public final class SoundFactory {
    private SoundFactory() {
    }

    public static Sound createSoundFromAsset(BaseAudioManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        // The path is used as given here, while the real factory prepends the base path set by
        // setAssetBasePath.
        return new Sound(pSoundManager, pContext, pAssetPath);
    }
}

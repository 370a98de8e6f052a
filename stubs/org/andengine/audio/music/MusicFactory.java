// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: music from asset files.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.BaseAudioManager;

public final class MusicFactory {
    private MusicFactory() {
    }

    public static Music createMusicFromAsset(BaseAudioManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
        // The path is used as given here, while the real factory prepends the base path set by
        // setAssetBasePath.
        return new Music(pMusicManager, pContext, pAssetPath);
    }
}

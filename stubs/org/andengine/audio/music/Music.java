// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a music track.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.BaseAudioManager;
import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
    Music(BaseAudioManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
        super(pMusicManager, pContext, pAssetPath);
    }
}

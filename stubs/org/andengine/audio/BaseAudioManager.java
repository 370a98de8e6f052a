// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: keeps the music or the sounds that were made, so that one can see which play.
package org.andengine.audio;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseAudioManager {
    private final List<BaseAudioEntity> mAudioEntities = new CopyOnWriteArrayList<>();

    public List<BaseAudioEntity> getAudioEntities() {
        return mAudioEntities;
    }
}

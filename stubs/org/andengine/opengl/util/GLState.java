// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: GL state switches (no GPU here, so they only record).
package org.andengine.opengl.util;

public class GLState {
    private boolean mDither;

    public void enableDither() {
        mDither = true;
    }
}

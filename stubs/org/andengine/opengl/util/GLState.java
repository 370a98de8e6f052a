// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: GL state switches (no GPU here: they do nothing).
package org.andengine.opengl.util;

public class GLState {
    public void enableDither() {
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: screen orientations.
package org.andengine.engine.options;

public enum ScreenOrientation {
    LANDSCAPE_FIXED
}

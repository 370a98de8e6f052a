// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a scene's plain colour background.
package org.andengine.entity.scene.background;

public class Background {
    public Background(float pRed, float pGreen, float pBlue) {
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a scene's plain colour background.
package org.andengine.entity.scene.background;

public class Background {
    private float mRed, mGreen, mBlue;

    public Background(float pRed, float pGreen, float pBlue) {
        setColor(pRed, pGreen, pBlue);
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the 2D camera (visible area and HUD).
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
    private float mXMin, mYMin, mWidth, mHeight;
    private HUD mHUD;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        set(pX, pY, pWidth, pHeight);
    }

    /**
     * Takes width and height here, while AndEngine's set takes the maximum x and y as its last two
     * arguments.
     */
    public void set(float pX, float pY, float pWidth, float pHeight) {
        mXMin = pX;
        mYMin = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setHUD(HUD pHUD) {
        mHUD = pHUD;
    }

    public HUD getHUD() {
        return mHUD;
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a touch in scene (camera) coordinates.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN, ACTION_UP = MotionEvent.ACTION_UP, ACTION_MOVE = MotionEvent.ACTION_MOVE;
    private final float mX, mY;
    private final int mAction;

    public TouchEvent(float pX, float pY, int pAction) {
        mX = pX;
        mY = pY;
        mAction = pAction;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public boolean isActionDown() {
        return mAction == ACTION_DOWN;
    }

    public boolean isActionUp() {
        return mAction == ACTION_UP;
    }

    public boolean isActionMove() {
        return mAction == ACTION_MOVE;
    }
}

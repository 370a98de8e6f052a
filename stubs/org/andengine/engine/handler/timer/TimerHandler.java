// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: calls back once its time has passed.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float mTimerSeconds;
    private final ITimerCallback mTimerCallback;
    private float mSecondsElapsed;
    private boolean mTriggered;

    public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
        mTimerSeconds = pTimerSeconds;
        mTimerCallback = pTimerCallback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (!mTriggered) {
            mSecondsElapsed += pSecondsElapsed;
            // A little slack, so that float sums of whole frames meet the time.
            if (mSecondsElapsed >= mTimerSeconds - 1e-4f) {
                mTriggered = true;
                mTimerCallback.onTimePassed(this);
            }
        }
    }

    @Override
    public void reset() {
        mTriggered = false;
        mSecondsElapsed = 0;
    }
}

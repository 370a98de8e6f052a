// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: overshoots a little, then settles at the end.
package org.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
    private static final EaseBackOut INSTANCE = new EaseBackOut();
    private static final float OVERSHOOT = 1.70158f;

    public static EaseBackOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float pSecondsElapsed, float pDuration) {
        float t = pSecondsElapsed / pDuration - 1;
        return t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1;
    }
}

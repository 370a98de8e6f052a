/*
 * Handles touches for the whole drill scene: each touch-down calls DrillScene.press and each
 * touch-up calls stopTool, wherever the finger is.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

final class DrillTouchListener implements IOnSceneTouchListener
{
    private DrillScene owner;
    private MainActivity activity;

    DrillTouchListener(DrillScene p_owner, MainActivity p_Activity) {
        this.owner = p_owner;
        this.activity = p_Activity;
    }

    @Override
    public final boolean
    onSceneTouchEvent(final Scene p_Scene, final TouchEvent p_Touch) {
        // A down presses and an up releases; moves are ignored, and returning true consumes every
        // event.
        if (p_Touch.isActionDown()) {
            // A second touch-down with no touch-up in between resets pressTime, which restarts the
            // 1000 ms wait before the work sound.
            owner.press();
        } else if (p_Touch.isActionUp()) {
            owner.stopTool();
        }

        return true;
    }

}

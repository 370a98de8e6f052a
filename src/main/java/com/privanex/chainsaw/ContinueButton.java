/*
 * Text button on the pause scene that resumes play. A press sets the activity's current scene name
 * to "gameScene" and gives the engine the game scene stored at gameSceneIndex.
 */
package com.privanex.chainsaw;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class ContinueButton extends AlignedText {
    private PauseScene scene;
    private MainActivity activity;

    ContinueButton(PauseScene parent, float pX, float pY, CharSequence pText, IFont pFont, MainActivity activity) {
        super(parent.activity, pX, pY, pText, pFont);
        this.scene = parent;
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The method returns true for every touch, so move and up events are consumed too but do
        // nothing. gameSceneIndex has to be inside the gameScenes array, or the lookup throws.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            this.scene.activity.currentSceneName = "gameScene";
            this.scene.activity.mEngine.setScene(this.scene.activity.gameScenes[this.scene.activity.gameSceneIndex]);
        }
        return true;
    }
}

package com.privanex.chainsaw;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class MenuButton extends AlignedText {
    private PauseScene scene;
    private MainActivity activity;

    MenuButton(PauseScene parent, float pX, float pY, CharSequence pText, IFont pFont, MainActivity activity) {
        super(parent.activity, pX, pY, pText, pFont);
        this.scene = parent;
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            // The current game scene frees its resources and its slot is cleared. Any exception
            // here, such as an index out of range, is swallowed so the switch to level select still
            // happens.
            try {
                if (this.scene.activity.gameScenes[this.scene.activity.gameSceneIndex] != null) {
                    this.scene.activity.gameScenes[this.scene.activity.gameSceneIndex].releaseResources();
                }
                this.scene.activity.gameScenes[this.scene.activity.gameSceneIndex] = null;
            } catch (Exception e) {
            }
            // The scene is switched and named before showBanners runs.
            this.scene.activity.mEngine.setScene(this.scene.activity.levelSelectScene);
            this.scene.activity.currentSceneName = "optionsScene";
            this.scene.activity.showBanners();
        }
        return true;
    }
}

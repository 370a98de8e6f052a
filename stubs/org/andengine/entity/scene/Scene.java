// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the root of what is shown, with its background and touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<>();
    private IOnSceneTouchListener mOnSceneTouchListener;
    private boolean mFrontToBack;
    private Background mBackground;

    public void setBackground(Background pBackground) {
        mBackground = pBackground;
    }

    public void registerTouchArea(ITouchArea pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener pListener) {
        mOnSceneTouchListener = pListener;
    }

    /** From then on the touch area registered last is asked first. */
    public void setOnAreaTouchTraversalFrontToBack() {
        mFrontToBack = true;
    }

    /** Touch areas under the point, in traversal order, until one takes it; else the scene touch listener. */
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        // Unlike AndEngine's scene, this has no child scene and no area-touch listener to ask.
        List<ITouchArea> areas = new ArrayList<>(mTouchAreas);
        if (mFrontToBack) Collections.reverse(areas);
        float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
        for (ITouchArea area : areas) {
            if (area.contains(x, y)) {
                float[] local = area.convertSceneToLocalCoordinates(x, y);
                if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) return true;
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }
}

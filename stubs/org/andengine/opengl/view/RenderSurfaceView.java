// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the game's view; it draws nothing and hands its touches to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
    private final Engine mEngine;

    public RenderSurfaceView(Context pContext, Engine pEngine) {
        super(pContext);
        mEngine = pEngine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        mEngine.onTouch(this, pEvent);
        return true;
    }
}

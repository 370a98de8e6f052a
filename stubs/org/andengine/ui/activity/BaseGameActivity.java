// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the activity that owns the engine and runs the game's start-up callbacks.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.andengine.audio.BaseAudioManager;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
    public Engine mEngine;
    /** Receives the touches; nothing is drawn on it. */
    public RenderSurfaceView mRenderSurfaceView;
    private boolean mGameCreated;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        // The view is built but never set as content, whereas AndEngine's onCreate also sets it
        // via onSetContentView.
        mRenderSurfaceView = new RenderSurfaceView(this, mEngine);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mGameCreated) {
            onResumeGame();
            return;
        }
        // First resume: resources, scene, population, then the game starts, all on the main thread.
        mGameCreated = true;
        // AndEngine starts this chain on the GL thread once the surface exists, not on the first
        // onResume.
        onCreateResources(new OnCreateResourcesCallback() {
            @Override
            public void onCreateResourcesFinished() {
                onCreateScene(new OnCreateSceneCallback() {
                    @Override
                    public void onCreateSceneFinished(Scene pScene) {
                        mEngine.setScene(pScene);
                        onPopulateScene(pScene, new OnPopulateSceneCallback() {
                            @Override
                            public void onPopulateSceneFinished() {
                                onResumeGame();
                            }
                        });
                    }
                });
            }
        });
    }

    public void onResumeGame() {
        mEngine.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mEngine.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEngine.stop();
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public BaseAudioManager getSoundManager() {
        return mEngine.getSoundManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    public static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}

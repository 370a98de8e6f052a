// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: ticks the game on the main looper and routes touches.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.BaseAudioManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    /** Fixed frame step: each tick advances game time by this much of the main looper's clock. */
    public static final long FRAME_MS = 20;
    private final Camera mCamera;
    private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<>();
    private volatile Scene mScene;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final BaseAudioManager mMusicManager = new BaseAudioManager(), mSoundManager = new BaseAudioManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRunning;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                // Game time advances by a fixed FRAME_MS on each tick, however late the looper
                // runs it, while the real engine passes the measured elapsed time from its own
                // update thread.
                onUpdate(FRAME_MS / 1000f);
                if (mRunning) mHandler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public Engine(EngineOptions pEngineOptions) {
        // Only the camera is read from the options here, while the real engine also sets up audio
        // and touch handling from them.
        mCamera = pEngineOptions.getCamera();
    }

    public synchronized void start() {
        if (!mRunning) {
            mRunning = true;
            mHandler.postDelayed(mTick, FRAME_MS);
        }
    }

    public synchronized void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /** One frame: the engine's handlers, then the current scene, then the camera's HUD. */
    public void onUpdate(float pSecondsElapsed) {
        for (IUpdateHandler handler : mUpdateHandlers) handler.onUpdate(pSecondsElapsed);
        Scene scene = mScene;
        if (scene != null) scene.onUpdate(pSecondsElapsed);
        if (mCamera.getHUD() != null) mCamera.getHUD().onUpdate(pSecondsElapsed);
    }

    /** A touch on the view, in its pixels, becomes a TouchEvent in camera coordinates: HUD first, then the scene. */
    public boolean onTouch(View pView, MotionEvent pEvent) {
        float w = pView.getWidth() > 0 ? pView.getWidth() : mCamera.getWidth();
        float h = pView.getHeight() > 0 ? pView.getHeight() : mCamera.getHeight();
        TouchEvent event = new TouchEvent(mCamera.getXMin() + pEvent.getX() * mCamera.getWidth() / w,
                mCamera.getYMin() + pEvent.getY() * mCamera.getHeight() / h, pEvent.getActionMasked());
        if (mCamera.getHUD() != null && mCamera.getHUD().onSceneTouchEvent(event)) return true;
        Scene scene = mScene;
        return scene != null && scene.onSceneTouchEvent(event);
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public Scene getScene() {
        return mScene;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public BaseAudioManager getMusicManager() {
        return mMusicManager;
    }

    public BaseAudioManager getSoundManager() {
        return mSoundManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }
}

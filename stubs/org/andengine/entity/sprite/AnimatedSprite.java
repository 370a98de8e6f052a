// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a sprite showing one tile of a tiled region, optionally cycling through them.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private final int mTileCount;
    private int mCurrentTileIndex;
    private long mFrameDurationMs;
    private float mFrameElapsedMs;
    private boolean mAnimationRunning;

    public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
        mTileCount = pTiledTextureRegion == null ? 1 : pTiledTextureRegion.getTileCount();
    }

    /** Loops over all tiles from the first, each shown pFrameDurationMs, until stopAnimation. */
    public void animate(long pFrameDurationMs) {
        mFrameDurationMs = pFrameDurationMs;
        mFrameElapsedMs = 0;
        mCurrentTileIndex = 0;
        mAnimationRunning = pFrameDurationMs > 0;
    }

    public void stopAnimation() {
        mAnimationRunning = false;
    }

    public boolean isAnimationRunning() {
        return mAnimationRunning;
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    public void setCurrentTileIndex(int pTileIndex) {
        mCurrentTileIndex = pTileIndex;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (mAnimationRunning) {
            for (mFrameElapsedMs += pSecondsElapsed * 1000; mFrameElapsedMs >= mFrameDurationMs; mFrameElapsedMs -= mFrameDurationMs) {
                mCurrentTileIndex = (mCurrentTileIndex + 1) % mTileCount;
            }
        }
    }
}

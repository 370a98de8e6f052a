// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: place and size of an atlas source.
package org.andengine.opengl.texture.atlas.source;

public abstract class BaseTextureAtlasSource {
    protected int mTextureWidth, mTextureHeight;

    /**
     * pTextureX and pTextureY are dropped, unlike AndEngine, which keeps them.
     */
    public BaseTextureAtlasSource(int pTextureX, int pTextureY, int pTextureWidth, int pTextureHeight) {
        mTextureWidth = pTextureWidth;
        mTextureHeight = pTextureHeight;
    }

    public int getTextureWidth() {
        return mTextureWidth;
    }

    public int getTextureHeight() {
        return mTextureHeight;
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a part of a texture, cut into columns x rows tiles (1 x 1 unless tiled); its size is one tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITiledTextureRegion {
    private final float mTileWidth, mTileHeight;
    private final int mTileCount;
    /** The texture, asset or source it was cut from, for a reader of the scene. */
    public String mName;

    public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight) {
        this(pTexture, pTextureX, pTextureY, pWidth, pHeight, 1, 1);
    }

    /**
     * The x and y are dropped and the size is one tile's, unlike AndEngine's TextureRegion, which
     * keeps its place and whole size.
     */
    public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight, int pColumns, int pRows) {
        mTileWidth = pWidth / pColumns;
        mTileHeight = pHeight / pRows;
        mTileCount = pColumns * pRows;
        mName = String.valueOf(pTexture);
    }

    @Override
    public String toString() {
        return mName;
    }

    @Override
    public float getWidth() {
        return mTileWidth;
    }

    @Override
    public float getHeight() {
        return mTileHeight;
    }

    @Override
    public int getTileCount() {
        return mTileCount;
    }
}

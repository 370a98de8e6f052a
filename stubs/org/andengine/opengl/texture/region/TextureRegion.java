// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a part of a texture, cut into columns x rows tiles (1 x 1 unless tiled); its size is one tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITiledTextureRegion {
    private final float mTileWidth, mTileHeight;
    private final int mTileCount;

    public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight) {
        this(pTexture, pTextureX, pTextureY, pWidth, pHeight, 1, 1);
    }

    public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight, int pColumns, int pRows) {
        mTileWidth = pWidth / pColumns;
        mTileHeight = pHeight / pRows;
        mTileCount = pColumns * pRows;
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

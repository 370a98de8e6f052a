// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a texture that holds image sources at given places.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BitmapTextureAtlas extends Texture {
    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
        super(pWidth, pHeight);
    }

    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        super(pWidth, pHeight);
    }

    /**
     * Only the fit is checked and the source is not kept, unlike AndEngine, which also stores it
     * for loading.
     */
    public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource, int pTextureX, int pTextureY) {
        if (pTextureX + pSource.getTextureWidth() > getWidth() || pTextureY + pSource.getTextureHeight() > getHeight()) {
            throw new IllegalArgumentException("the source does not fit the atlas");
        }
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: regions of whole textures and of atlas sources.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public final class TextureRegionFactory {
    private TextureRegionFactory() {
    }

    public static TextureRegion extractFromTexture(ITexture pTexture) {
        return new TextureRegion(pTexture, 0, 0, pTexture.getWidth(), pTexture.getHeight());
    }

    public static TextureRegion createFromSource(BitmapTextureAtlas pAtlas, IBitmapTextureAtlasSource pSource, int pTextureX, int pTextureY) {
        // The source is not added to the atlas, unlike AndEngine, which adds it here.
        TextureRegion region = new TextureRegion(pAtlas, pTextureX, pTextureY, pSource.getTextureWidth(), pSource.getTextureHeight());
        region.mName = pSource.getClass().getSimpleName();
        return region;
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: an atlas whose image sources are placed by build().
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    /** The first asset that could not be read, reported by build(). */
    IOException mSourceError;

    public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    public void build(ITextureAtlasBuilder<?, ?> pTextureAtlasBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
        // The builder is ignored and nothing is placed, unlike AndEngine, which packs the sources
        // here.
        if (mSourceError != null) throw new ITextureAtlasBuilder.TextureAtlasBuilderException(mSourceError);
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: regions of an atlas made from asset images.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

public final class BitmapTextureAtlasTextureRegionFactory {
    private BitmapTextureAtlasTextureRegionFactory() {
    }

    /** A missing asset makes the atlas's build() fail, as reading the sources happens there. */
    public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath) {
        try {
            int[] size = Texture.readSize(() -> pAssetManager.open(pAssetPath));
            // Regions stay at 0,0 here, where AndEngine's build() moves each region to its packed
            // place.
            return named(new TextureRegion(pAtlas, 0, 0, size[0], size[1]), pAssetPath);
        } catch (IOException e) {
            if (pAtlas.mSourceError == null) pAtlas.mSourceError = e;
            return named(new TextureRegion(pAtlas, 0, 0, 0, 0), pAssetPath);
        }
    }

    /** The image cut into pColumns x pRows tiles. */
    public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath, int pColumns, int pRows) {
        int[] size = {0, 0};
        try {
            size = Texture.readSize(() -> pAssetManager.open(pAssetPath));
        } catch (IOException e) {
            Debug.e(e);
        }
        return named(new TextureRegion(pAtlas, 0, 0, size[0], size[1], pColumns, pRows), pAssetPath);
    }

    private static TextureRegion named(TextureRegion pRegion, String pAssetPath) {
        pRegion.mName = pAssetPath;
        return pRegion;
    }
}

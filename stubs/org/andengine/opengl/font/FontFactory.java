// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: fonts from asset files (the file is read; a missing one is an IOException).
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;

public final class FontFactory {
    private FontFactory() {
    }

    public static IFont createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) throws IOException {
        try (InputStream in = pAssetManager.open(pAssetPath)) {
            in.readAllBytes();
        }
        return new Font(pSize);
    }

    /** Nothing is rasterised: a line is the font size high and a character is about half of it wide. */
    private static final class Font implements IFont {
        private final float mSize;

        Font(float pSize) {
            mSize = pSize;
        }

        @Override
        public void load() {
        }

        @Override
        public void unload() {
        }

        @Override
        public float getLineHeight() {
            return mSize;
        }

        @Override
        public float measureText(String pText) {
            return pText.length() * mSize * 0.5f;
        }
    }
}

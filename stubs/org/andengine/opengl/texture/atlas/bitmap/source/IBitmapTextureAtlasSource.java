// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: an image source placed into a bitmap atlas.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

public interface IBitmapTextureAtlasSource {
    int getTextureWidth();

    int getTextureHeight();

    Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig);

    IBitmapTextureAtlasSource deepCopy();
}

/*
 * Copies a Bitmap's pixels into an int array once, so AndEngine can rebuild the texture bitmap
 * from that array on every load without needing the source Bitmap.
 */
package com.privanex.chainsaw;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;

public final class PixelBitmapSource extends BaseTextureAtlasSource implements IBitmapTextureAtlasSource {
    /**
     * Field initializers run after super(...) returns, so mTextureWidth and mTextureHeight already
     * hold the source size here. Pixels are stored row by row: in a 4-wide image, (x=1, y=2) sits
     * at index 4*2+1 = 9.
     */
    private final int[] pixels = new int[(this.mTextureWidth * this.mTextureHeight)];

    public PixelBitmapSource(Bitmap source) {
        super(0, 0, source.getWidth(), source.getHeight());
        for (int y = 0; y < this.mTextureHeight; y++) {
            for (int x = 0; x < this.mTextureWidth; x++) {
                this.pixels[(this.mTextureWidth * y) + x] = source.getPixel(x, y);
            }
        }
    }

    @Override
    public final Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
        // The requested config is ignored; the result is always ARGB_8888.
        return Bitmap.createBitmap(this.pixels, this.mTextureWidth, this.mTextureHeight, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final IBitmapTextureAtlasSource deepCopy() {
        // Copies by building a bitmap from the stored pixels and passing it to the constructor,
        // which reads them into a new array.
        return new PixelBitmapSource(Bitmap.createBitmap(this.pixels, this.mTextureWidth, this.mTextureHeight, Bitmap.Config.ARGB_8888));
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: what the textures share; sizes come from the image bytes.
package org.andengine.opengl.texture;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.andengine.util.adt.io.in.IInputStreamOpener;

public abstract class Texture implements ITexture {
    private int mWidth, mHeight;
    /** What the image was read from, for a reader of the scene. */
    protected String mName = getClass().getSimpleName();

    protected Texture(int pWidth, int pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    @Override
    public void load() {
    }

    @Override
    public void unload() {
    }

    @Override
    public String toString() {
        return mName;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    /** Width and height of the image the opener reads (a missing file is an IOException). */
    public static int[] readSize(IInputStreamOpener pOpener) throws IOException {
        byte[] bytes;
        try (InputStream in = pOpener.open()) {
            bytes = in.readAllBytes();
        }
        if (bytes.length >= 24 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            return new int[] {ByteBuffer.wrap(bytes, 16, 4).getInt(), ByteBuffer.wrap(bytes, 20, 4).getInt()};
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return new int[] {Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}

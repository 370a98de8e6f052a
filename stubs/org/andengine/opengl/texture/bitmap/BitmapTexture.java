// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a texture of one image; the opener is read at construction.
package org.andengine.opengl.texture.bitmap;

import java.io.IOException;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture extends Texture {
    /**
     * Only the size is read, while AndEngine also keeps the opener to load pixels later.
     */
    public BitmapTexture(TextureManager pTextureManager, IInputStreamOpener pInputStreamOpener) throws IOException {
        this(Texture.readSize(pInputStreamOpener));
        mName = pInputStreamOpener.getClass().getSimpleName();
    }

    private BitmapTexture(int[] pSize) {
        super(pSize[0], pSize[1]);
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: texture filtering choices (nothing is drawn here).
package org.andengine.opengl.texture;

public class TextureOptions {
    /**
     * Both constants carry no filtering settings here, unlike AndEngine's.
     */
    public static final TextureOptions DEFAULT = new TextureOptions(), BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}

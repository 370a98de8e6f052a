// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a part of a texture.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();
}

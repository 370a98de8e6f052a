// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a texture (no GPU here: loading does nothing).
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    void unload();

    int getWidth();

    int getHeight();
}

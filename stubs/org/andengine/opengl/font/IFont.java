// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a font texts are measured with.
package org.andengine.opengl.font;

public interface IFont {
    void load();

    void unload();

    float getLineHeight();

    float measureText(String pText);
}

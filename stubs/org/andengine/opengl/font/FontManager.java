// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the manager fonts are made with.
package org.andengine.opengl.font;

public class FontManager {
}

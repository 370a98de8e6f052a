// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the manager textures are made with.
package org.andengine.opengl.texture;

/**
 * Empty here, unlike AndEngine's, which loads textures.
 */
public class TextureManager {
}

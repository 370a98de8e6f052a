// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a region cut into equal tiles.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();
}

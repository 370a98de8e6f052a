// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: places the sources of a buildable atlas.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<T, A> {
    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(Throwable pCause) {
            super(pCause);
        }
    }
}

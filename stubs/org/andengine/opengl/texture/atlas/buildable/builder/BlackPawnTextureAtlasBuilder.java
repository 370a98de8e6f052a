// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the atlas builder the game picks (spacing and padding only matter for drawing).
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<T, A> implements ITextureAtlasBuilder<T, A> {
    /**
     * Ignores all three values and packs nothing, unlike AndEngine's builder.
     */
    public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
    }
}

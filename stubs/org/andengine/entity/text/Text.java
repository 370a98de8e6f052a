// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: an entity showing a string in a font; its size follows the font and the current text.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final IFont mFont;
    private CharSequence mText;

    /**
     * pCharactersMaximum is ignored here; AndEngine's Text throws an OutOfCharactersException for
     * a text longer than that maximum.
     */
    public Text(float pX, float pY, IFont pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        mFont = pFont;
        setText(pText);
    }

    /** Blending only matters for drawing, which does not happen here. */
    public void setBlendFunction(int pSourceFactor, int pDestinationFactor) {
    }

    public CharSequence getText() {
        return mText;
    }

    /** Width: the longest line measured by the font; height: one font line per line. */
    public void setText(CharSequence pText) {
        mText = pText;
        float width = 0;
        String[] lines = pText.toString().split("\n", -1);
        for (String line : lines) width = Math.max(width, mFont.measureText(line));
        setSize(width, lines.length * mFont.getLineHeight());
    }
}

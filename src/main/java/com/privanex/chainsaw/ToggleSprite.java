/*
 * Help button where each press flips helpShown and retargets the scene's single shared alpha
 * modifier, so the help sprite fades over 0.25 s from its current alpha toward fully shown or
 * fully hidden.
 */
package com.privanex.chainsaw;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Touch button that toggles the scene's helpShown flag, fading the help sprite in on show and out
 * on hide.
 */
final class ToggleSprite extends Sprite
{
    private Saw2Scene owner;
    private MainActivity activity;

    ToggleSprite(Saw2Scene p_owner,
                        final float p_X,
                        final float p_Y,
                        final float p_Width,
                        final float p_Height,
                        final ITextureRegion p_TR,
                        final VertexBufferObjectManager p_VBOM,
                        MainActivity p_Activity) {
        // Always 60 by 60, whatever width and height are passed.
        super(p_X, p_Y, 60, 60, p_TR, p_VBOM);

        this.owner = p_owner;
        this.activity = p_Activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent p_Touch,
                                       final float p_TouchX, final float p_TouchY) {
        if (p_Touch.isActionDown()) {

            if (!owner.helpShown) {
                owner.helpShown = true;

                // The shared modifier is unregistered before reset so it is never registered twice
                // on the sprite; starting from getAlpha lets a press during a fade turn back from
                // where it is, for example from 0.6 back down to 0.
                owner.helpSprite.unregisterEntityModifier(owner.alphaModifier);

                owner.alphaModifier.reset(0.25f, owner.helpSprite.getAlpha(), 1.0f);
                owner.helpSprite.registerEntityModifier(owner.alphaModifier);
            } else {
                owner.helpShown = false;

                owner.helpSprite.unregisterEntityModifier(owner.alphaModifier);

                owner.alphaModifier.reset(0.25f, owner.helpSprite.getAlpha(), 0.0f);
                owner.helpSprite.registerEntityModifier(owner.alphaModifier);
            }
        }

        // Every touch on the button is consumed, not only presses.
        return true;
    }

}

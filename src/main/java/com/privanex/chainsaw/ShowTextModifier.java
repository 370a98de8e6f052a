/*
 * Move modifier that holds its AlignedText and activity and overrides no behaviour; like
 * HideTextModifier, it passes fixed values of 1 to the superclass and forwards only the ease
 * function.
 */
package com.privanex.chainsaw;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class ShowTextModifier extends MoveModifier {

    private MainActivity activity;
    
	private AlignedText text;

	ShowTextModifier(final AlignedText pEntity, float pDuration, float pFromX, float pToX,
			float pFromY, float pToY, final IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1,
                1, 1, pEaseFunction);
		this.text=pEntity;
		this.activity = activity;
	}
	
	
}

/*
 * Move modifier that hides its AlignedText and stops its updates when it finishes. The constructor
 * passes fixed values of 1 to the superclass and forwards only the ease function, not its duration
 * and coordinate arguments.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class HideTextModifier extends MoveModifier {

    private MainActivity activity;
    
	private AlignedText text;

	HideTextModifier(final AlignedText pEntity, float pDuration, float pFromX, float pToX,
			float pFromY, float pToY, final IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1,
                1, 1, pEaseFunction);
		this.text=pEntity;
		this.activity = activity;
	}
	
	@Override
	protected final void onModifierFinished(IEntity pItem) {
		
		text.setVisible(false);
		// With updates ignored, the text and its children stop updating until
		// setIgnoreUpdate(false) is called.
		text.setIgnoreUpdate(true);
		super.onModifierFinished(pItem);		
	}
	
}

/*
 * Move modifier that hands its sprite back to the pool through game.recycleParticle as soon as the
 * move finishes.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class SpriteMoveModifier extends MoveModifier {
	private MovingSprite sprite;
	private ChainsawScene game;
	
	// конструктор
	SpriteMoveModifier(final MovingSprite sprite, final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final ChainsawScene game) {
		super(0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		this.sprite = sprite;
		this.game = game;
	}
	
	// после завершения анимации спрайта, возвращаем его в пулинг
	@Override
	protected final void onModifierFinished(final IEntity pItem) {
		// The base handling runs first, and only afterwards is the sprite recycled.
		super.onModifierFinished(pItem);
		sprite.game.recycleParticle(sprite);
	}
}

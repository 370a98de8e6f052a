package com.privanex.chainsaw;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/* 
 * Спрайт для анимаций
 */
public final class MovingSprite extends Sprite {
	final ChainsawScene game;
	float duration = 0.15f; // время выполнения анимации
	MoveModifier mover; // анимация перемещения спрайта

	// конструктор спрайта
	public MovingSprite(final ChainsawScene game, final float pX, final float pY, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// pX and pY are not used. The sprite is 80x80 at the origin, and its mover places it.
		super(0.0f, 0.0f, 80.0f, 80.0f, game.sawdustRegion, pVertexBufferObjectManager);
		
		this.game = game;
		setZIndex(0);
		setCullingEnabled(true);
		setScaleCenter(getWidth() / 2, getHeight() / 2);
		setRotationCenter(getWidth() / 2, getHeight() / 2);
		// Built with zero duration. ChainsawUpdateHandler resets it before every registration.
		mover = new SpriteMoveModifier(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, game);
	}

	// сброс (для пулинга, вызывается из onHandleObtainItem)
	@Override
	public final void reset() {
		// Undoes onHandleRecycleItem, so an obtained sprite updates and draws again.
		setIgnoreUpdate(false);
		setVisible(true);
	}
}

/*
 * Pools the sawdust MovingSprite particles. Each sprite is created and attached to the scene once.
 * Obtaining a sprite makes it visible and updating again; recycling it hides it and stops its
 * updates, so reused sprites never need re-attaching.
 */
package com.privanex.chainsaw;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/*
 * Пул спрайтов для анимаций
 */
public final class MovingSpritePool extends GenericPool {
	private ChainsawScene game;
	
	// забор спрайта
	@Override
	protected final void onHandleObtainItem(final Object pMovingSprite) {
		((MovingSprite) pMovingSprite).reset();
	}
	
	// освобождение спрайта
	@Override
	protected final void onHandleRecycleItem(final Object pMovingSprite) {
		((MovingSprite) pMovingSprite).setIgnoreUpdate(true);
		((MovingSprite) pMovingSprite).setVisible(false);
	}

	// конструктор
	public MovingSpritePool(final ChainsawScene game, final ITextureRegion pTextureRegion) {
		super();
		
		this.game = game;
	    // The region is only checked, never stored; each sprite takes its texture from
	    // game.sawdustRegion.
	    if (pTextureRegion == null) {
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
	}

	// создание спрайта
	@Override
	protected final Object onAllocatePoolItem() {
		final MovingSprite movingSprite = new MovingSprite(game, 0.0f, 0.0f, game.activity.vertexBufferManager);
		// Attached once, when it is allocated; sortChildren places it at its z-index of 0 among
		// the scene's children.
		game.scene.attachChild(movingSprite);
		game.scene.sortChildren();
		return movingSprite;
	}
}

/*
 * Move modifier owned by one Sawdust. When its run ends, it hides the sprite, stops its updates
 * and returns it to the scene's sawdust pool for reuse.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class SawdustMover extends MoveModifier {
	private Sawdust sawdust;
	private Saw4Scene scene;
	
    SawdustMover(Sawdust sawdust, final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final Saw4Scene scene) {
    	super(pDuration, pFromX, pToX, pFromY, pToY);
    	this.sawdust = sawdust;
    	this.scene = scene;
    }
    
    
    @Override
	protected final void onModifierFinished(final IEntity pEntity) {
		super.onModifierFinished(pEntity);
		sawdust.setVisible(false);
		sawdust.setIgnoreUpdate(true);
		sawdust.scene.sawdustPool.recyclePoolItem(sawdust);
	}
}

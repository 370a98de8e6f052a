package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

final class SawdustMover extends MoveModifier {
	private Sawdust sawdust;
	private Saw4Scene scene;
	
    SawdustMover(Sawdust entity, final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final Saw4Scene scene1) {
    	super(pDuration, pFromX, pToX, pFromY, pToY);
    	sawdust = entity;
    	scene = scene1;
    }
    
    
    @Override
	protected final void onModifierFinished(final IEntity pEntity) {
		super.onModifierFinished((IEntity) pEntity);
		sawdust.setVisible(false);
		sawdust.setIgnoreUpdate(true);
		sawdust.scene.sawdustPool.recyclePoolItem(sawdust);
	}
}

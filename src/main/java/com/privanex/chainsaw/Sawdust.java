/*
 * Pooled 90 by 30 sawdust sprite with its own reusable move modifier; reset makes it visible and
 * updating again when the pool hands it out.
 */
package com.privanex.chainsaw;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class Sawdust extends Sprite {
	final Saw4Scene scene;
	float fallSpeed = 0.15f;
	MoveModifier moveModifier;
	
    public Sawdust(final Saw4Scene scene, final float px, final float py, final VertexBufferObjectManager vbo) {
        super(0, 0, 90, 30, scene.sawdustRegion, vbo);
        this.scene = scene;
        setZIndex(0);
        setCullingEnabled(true);
        // Scale and rotation pivot on the centre (45, 15), so the random tilt turns the sprite in
        // place.
        setScaleCenter(getWidth() / 2f, getHeight() / 2f);
        setRotationCenter(getWidth() / 2f, getHeight() / 2f);
        moveModifier = new SawdustMover(this, 0, 0, 0, 0, 0, scene);
    }
    
    @Override
    public final void reset() {
    	setIgnoreUpdate(false);
    	setVisible(true);
    }
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: turns an entity.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends EntityModifier {
    public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
        super(pDuration, pFromRotation, pToRotation, 0, 0, null);
    }

    public void reset(float pDuration, float pFromRotation, float pToRotation) {
        set(pDuration, pFromRotation, pToRotation, 0, 0);
    }

    @Override
    protected void onSetValues(Entity pEntity, float pRotation, float pUnused) {
        pEntity.setRotation(pRotation);
    }
}

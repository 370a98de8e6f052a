// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: scales an entity.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {
    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
        super(pDuration, pFromScale, pToScale, pFromScale, pToScale, null);
    }

    public void reset(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
        set(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY);
    }

    @Override
    protected void onSetValues(Entity pEntity, float pScaleX, float pScaleY) {
        pEntity.setScale(pScaleX, pScaleY);
    }
}

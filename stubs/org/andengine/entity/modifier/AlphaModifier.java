// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: fades an entity's alpha.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends EntityModifier {
    public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
        super(pDuration, pFromAlpha, pToAlpha, 0, 0, null);
    }

    public void reset(float pDuration, float pFromAlpha, float pToAlpha) {
        set(pDuration, pFromAlpha, pToAlpha, 0, 0);
    }

    @Override
    protected void onSetValues(Entity pEntity, float pAlpha, float pUnused) {
        pEntity.setAlpha(pAlpha);
    }
}

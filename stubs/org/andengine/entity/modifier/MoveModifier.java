// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: moves an entity from one point to another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends EntityModifier {
    public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
        this(pDuration, pFromX, pToX, pFromY, pToY, null);
    }

    public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, IEaseFunction pEaseFunction) {
        super(pDuration, pFromX, pToX, pFromY, pToY, pEaseFunction);
    }

    public void reset(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
        set(pDuration, pFromX, pToX, pFromY, pToY);
    }

    @Override
    protected void onSetValues(Entity pEntity, float pX, float pY) {
        pEntity.setPosition(pX, pY);
    }
}

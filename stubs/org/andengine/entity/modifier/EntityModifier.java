// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: a change of one or two values of an entity over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier {
    private static final IEaseFunction LINEAR = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;
    private final IEaseFunction mEaseFunction;
    private float mDuration, mFromA, mToA, mFromB, mToB, mSecondsElapsed;
    private boolean mStarted, mFinished;

    protected EntityModifier(float pDuration, float pFromA, float pToA, float pFromB, float pToB, IEaseFunction pEaseFunction) {
        mEaseFunction = pEaseFunction == null ? LINEAR : pEaseFunction;
        set(pDuration, pFromA, pToA, pFromB, pToB);
    }

    protected final void set(float pDuration, float pFromA, float pToA, float pFromB, float pToB) {
        mDuration = pDuration;
        mFromA = pFromA;
        mToA = pToA;
        mFromB = pFromB;
        mToB = pToB;
        reset();
    }

    /** Ready to run again from the start. */
    public void reset() {
        mSecondsElapsed = 0;
        mStarted = mFinished = false;
    }

    /** Started on the first update; at the end the exact 'to' values, unregistered, then finished once. */
    public void onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (mFinished) return;
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(pItem);
        }
        mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
        mFinished = mSecondsElapsed >= mDuration;
        float p = mFinished ? 1 : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
        onSetValues((Entity) pItem, mFinished ? mToA : mFromA + (mToA - mFromA) * p, mFinished ? mToB : mFromB + (mToB - mFromB) * p);
        if (mFinished) {
            ((Entity) pItem).unregisterEntityModifier(this);
            onModifierFinished(pItem);
        }
    }

    protected abstract void onSetValues(Entity pEntity, float pValueA, float pValueB);

    protected void onModifierStarted(IEntity pItem) {
    }

    protected void onModifierFinished(IEntity pItem) {
    }
}

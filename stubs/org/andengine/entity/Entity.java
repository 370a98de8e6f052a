// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: position, size, look, children, modifiers and handlers of a scene-graph node.
package org.andengine.entity;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class Entity implements IEntity, ITouchArea {
    private float mX, mY, mWidth, mHeight, mRotation, mRotationCenterX, mRotationCenterY, mScaleCenterX, mScaleCenterY;
    private float mScaleX = 1, mScaleY = 1, mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
    private boolean mVisible = true, mIgnoreUpdate;
    private int mZIndex;
    private Entity mParent;
    // Copy-on-write lists: a frame iterates over a snapshot, so they may change during it or from another thread.
    private final List<Entity> mChildren = new CopyOnWriteArrayList<>();
    private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<>();
    private final List<EntityModifier> mEntityModifiers = new CopyOnWriteArrayList<>();

    public Entity() {
    }

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public final void onUpdate(float pSecondsElapsed) {
        if (!mIgnoreUpdate) onManagedUpdate(pSecondsElapsed);
    }

    /** Update handlers, then entity modifiers, then the children, depth first. */
    protected void onManagedUpdate(float pSecondsElapsed) {
        // AndEngine runs the entity modifiers before the update handlers; here the handlers run
        // first, so a handler sees the values from before this frame's modifier step.
        for (IUpdateHandler handler : mUpdateHandlers) handler.onUpdate(pSecondsElapsed);
        for (EntityModifier modifier : mEntityModifiers) modifier.onUpdate(pSecondsElapsed, this);
        for (Entity child : mChildren) child.onUpdate(pSecondsElapsed);
    }

    /** Nothing is drawn; kept for the game's overrides. */
    protected void preDraw(GLState pGLState, Camera pCamera) {
    }

    /** Back to visible, updating, untinted, unscaled and unrotated. */
    public void reset() {
        // Unlike AndEngine's reset, this leaves the entity modifiers and the children as they are.
        mVisible = true;
        mIgnoreUpdate = false;
        mRed = mGreen = mBlue = mAlpha = mScaleX = mScaleY = 1;
        mRotation = 0;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setX(float pX) {
        mX = pX;
    }

    public void setY(float pY) {
        mY = pY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    protected void setSize(float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getWidthScaled() {
        return mWidth * mScaleX;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float pAlpha) {
        mAlpha = pAlpha;
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    public float getRed() {
        return mRed;
    }

    public float getGreen() {
        return mGreen;
    }

    public float getBlue() {
        return mBlue;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public void setScale(float pScale) {
        setScale(pScale, pScale);
    }

    public void setScale(float pScaleX, float pScaleY) {
        mScaleX = pScaleX;
        mScaleY = pScaleY;
    }

    public void setScaleCenter(float pX, float pY) {
        mScaleCenterX = pX;
        mScaleCenterY = pY;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    public void setRotationCenter(float pX, float pY) {
        mRotationCenterX = pX;
        mRotationCenterY = pY;
    }

    /** Skewing, culling and freeing buffers only matter for drawing, which does not happen here. */
    public void setSkewCenter(float pX, float pY) {
    }

    public void setCullingEnabled(boolean pCullingEnabled) {
    }

    public void dispose() {
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public void setIgnoreUpdate(boolean pIgnoreUpdate) {
        mIgnoreUpdate = pIgnoreUpdate;
    }

    public int getZIndex() {
        return mZIndex;
    }

    public void setZIndex(int pZIndex) {
        mZIndex = pZIndex;
    }

    /** Stable sort by zIndex: equal ones keep their order. */
    public void sortChildren() {
        mChildren.sort(Comparator.comparingInt(Entity::getZIndex));
    }

    public void attachChild(IEntity pEntity) {
        Entity child = (Entity) pEntity;
        if (child.mParent != null) throw new IllegalStateException("the entity already has a parent");
        child.mParent = this;
        mChildren.add(child);
    }

    public boolean detachChild(IEntity pEntity) {
        Entity child = (Entity) pEntity;
        if (child.mParent != this) return false;
        child.mParent = null;
        return mChildren.remove(child);
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Entity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        return mUpdateHandlers.remove(pUpdateHandler);
    }

    public void registerEntityModifier(EntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public boolean unregisterEntityModifier(EntityModifier pEntityModifier) {
        return mEntityModifiers.remove(pEntityModifier);
    }

    /** Scene coordinates to this entity's own, through its parents, undoing move, rotation and scale. */
    @Override
    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        if (mParent != null) {
            float[] p = mParent.convertSceneToLocalCoordinates(pX, pY);
            pX = p[0];
            pY = p[1];
        }
        pX -= mX;
        pY -= mY;
        if (mRotation != 0) {
            double a = Math.toRadians(-mRotation);
            float dx = pX - mRotationCenterX, dy = pY - mRotationCenterY;
            pX = mRotationCenterX + (float) (dx * Math.cos(a) - dy * Math.sin(a));
            pY = mRotationCenterY + (float) (dx * Math.sin(a) + dy * Math.cos(a));
        }
        return new float[] {mScaleCenterX + (pX - mScaleCenterX) / mScaleX, mScaleCenterY + (pY - mScaleCenterY) / mScaleY};
    }

    @Override
    public boolean contains(float pX, float pY) {
        float[] p = convertSceneToLocalCoordinates(pX, pY);
        return p[0] >= 0 && p[1] >= 0 && p[0] < mWidth && p[1] < mHeight;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}

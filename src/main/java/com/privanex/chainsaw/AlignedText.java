/*
 * A Text entity that keeps its construction position as an anchor (originX, originY) and
 * repositions itself around that anchor each time its string is replaced, so it can sit left,
 * center or right of the anchor while scaled. The constructor shrinks the text to fit 95% of the
 * screen width and builds a hide and a show move modifier. setAlignedText does the repositioning
 * and records which alignment it used. Touches on it are consumed.
 */
package com.privanex.chainsaw;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

public class AlignedText extends Text {

    private MainActivity activity;

	private float maxTextWidth = 100.0f;
	private int maxLines = 1;
	float originX = 0;
	float originY = 0;
	private float letterSpacing = 0.15f;
	
	private String text = "Yellow turn";

	private boolean enabled = true;
	private float minScale = 0.85f;
	private float pressOffset = 0.07f;
	private boolean pressed = false;
	private boolean animating = false;
	
	private float fitScale = 1f; 
	
	// 0 = left, 1 = center, 2 = right
	int alignment = 0;


	public AlignedText(MainActivity activity,final float pX, final float pY, 
            final CharSequence pText, final IFont pFont){
		
		// The fifth argument is the character capacity of the text buffer, taken from the length
		// of a string resource; strings later passed to setText have to fit in it.
		super(pX, pY, pFont, pText, activity.getResources().getString(R.string.menu_text_alphabet_ru).length(), activity.vertexBufferManager);
		
		this.activity = activity;
		originX = pX;
		originY = pY;
		text = pText.toString();
		// The scale center is fixed at the midpoint of the initial text bounds; setAlignedText's
		// offsets assume scaling about that midpoint.
		this.setScaleCenter(getWidth() / 2, getHeight() / 2);
		
		// Shrink the text so it fits within 95% of the screen width
		if (MainActivity.screenWidth * 0.95f < getWidth()) {
			// Example: with screenWidth 720 and a text 800 wide, fitScale = 684 / 800 = 0.855; a
			// text 600 wide keeps scale 1.
			fitScale = (MainActivity.screenWidth * 0.95f) / getWidth();
		} else {
			fitScale = 1f;
		}
		this.setScale(fitScale);
		
		// Both modifiers are built with fixed values of 1 and only the ease function passed on;
		// this class stores them but never registers them.
		hideModifier = new HideTextModifier(this, 1, 1, 1,
                1, 1, activity.cubicEase, activity);
		
		showModifier = new ShowTextModifier(this, 1, 1, 1,
                1, 1, activity.cubicEase, activity);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.isActionDown()) {
		} else if (pSceneTouchEvent.isActionUp()) {
		}
		// Both branches are empty, so the only effect is returning true, which marks every touch
		// as handled.
		return true;
	}
	

	public final void setAlignedText(String pText,int pAlignment) {
		this.setText(pText);
		if (pAlignment == 0) {
							// Left: scaled about its midpoint, the visible left edge sits at x +
							// w(1 − s)/2, so subtracting that puts it on originX. Example: w 200,
							// s 0.5 gives x = originX − 50.
							this.setPosition(originX -
							(((getWidth() * (1f - getScaleX()))/2f)),
							originY - (((getHeight() * (1f - getScaleY()))/2f)));
		} else if (pAlignment == 1) {
							// Center also shifts left by half the scaled width. Example: w 200, s
							// 0.5 gives x = originX − 50 − 50, so the text spans originX − 50 to
							// originX + 50.
							this.setPosition(originX -
							(((getWidth() / 2) * getScaleX())) - (((getWidth() * (1f - getScaleX()))/2f)),
							originY - (((getHeight() * (1f - getScaleY()))/2f)));
		} else if (pAlignment == 2) {
							// Right shifts left by the full scaled width, so the visible right
							// edge lands on originX.
							this.setPosition(originX -
							(((getWidth() * getScaleX()))) - (((getWidth() * (1f - getScaleX()))/2f)),
							originY - (((getHeight() * (1f - getScaleY()))/2f)));
		}
		// Values other than 0, 1 and 2 leave the position unchanged but are still stored.
		alignment = pAlignment;
	}  
	
    private MoveModifier hideModifier;

    private MoveModifier showModifier;
	
}

/*
 * Row of small square dots, one per page, built from squareRegion. setSelectedDot first dims and
 * shrinks every dot, then darkens and enlarges the chosen one, so exactly one dot stands out.
 */
package com.privanex.chainsaw;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public final class PageDots extends Entity
{
	private LevelSelectScene scene;
	private float dimGray = 0.8f;
	private float selectedGray = 0.2f;
	private float dotSize = 12;
	private int dotCount = 0;
	private float dotSpacing = 20;
	private Sprite[] dots;
	
	public PageDots(LevelSelectScene scene, int pPageCount) {
		super();
		this.scene = scene;
		dotCount = pPageCount;
		dots = new Sprite[dotCount];
		for (int i = 0; i < dotCount; i++) {
			// Dots are 12 px wide with their left edges 20 px apart, each scaled about its own
			// center.
			dots[i] = new Sprite(i * dotSpacing, 0, dotSize, dotSize, scene.activity.squareRegion, scene.activity.vertexBufferManager);
			this.attachChild(dots[i]);
			dots[i].setZIndex(1);
			dots[i].setColor(dimGray,dimGray,dimGray);
			dots[i].setScaleCenter(dotSize / 2, dotSize / 2);
			dots[i].setScale(0.8f);
		}
	}

	public final void setSelectedDot(int pIndex) {
		for (int i = 0; i < dotCount; i++) {
			dots[i].setColor(dimGray,dimGray,dimGray);
			dots[i].setScale(0.8f);
		}
		// pIndex must lie in 0 to dotCount − 1, or the array access throws.
		dots[pIndex].setColor(selectedGray,selectedGray,selectedGray);
		dots[pIndex].setScale(1f);
	}

	public final float getDotsWidth() {
		// Distance from the first dot's left edge to the last dot's right edge: 3 dots give 2 × 20
		// + 12 = 52.
		return (dotCount - 1) * dotSpacing + dotSize;
	}
}

/*
 * An AlignedText whose per-frame update animates the banner's loading message with trailing dots.
 * The timer and dot count are fields of the owning BannerSprite, not of this object, and the y
 * position is fixed at 30 whatever pY is.
 */
package com.privanex.chainsaw;

import org.andengine.opengl.font.IFont;

final class AnimatedLoadingText extends AlignedText
{

	private LevelSelectScene scene;
	private BannerSprite banner;

	AnimatedLoadingText(BannerSprite banner, final float pX, final float pY, 
	final CharSequence pText, final IFont pFont, LevelSelectScene scene)
	{
		super(banner.scene.activity, pX, 30, pText, pFont);
		this.scene = scene;
		this.banner = banner;
	}

	// Cycles zero to three trailing dots every 0.3 seconds
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		
		// Example: at 0.16 s per frame, the second frame reaches 0.32, which triggers a step; the
		// leftover 0.02 s is dropped by resetting to 0.
		banner.elapsed += pSecondsElapsed;
		if (banner.elapsed >= 0.3f) {
			banner.elapsed = 0;
			banner.dotCount += 1;
			if (banner.dotCount > 3) {
				banner.dotCount = 0;
			}

			String dotString = "";
			for (int i = 0; i < banner.dotCount; i++) {
				dotString += ".";
			}

			// Writes through banner.loadingText, which BannerSprite sets to this object, always
			// left-aligned so the dots grow to the right of a fixed start.
			banner.loadingText.setAlignedText(banner.scene.activity.getResources().getString(R.string.loading) + dotString, 0);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}

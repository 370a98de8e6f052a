/*
 * Shrink half of a pulse on a banner's video icon. When this scale modifier finishes,
 * onModifierFinished resets the banner's pulseIn modifier and registers it on videoIcon, which
 * chains the grow half. Of the constructor arguments, only banner and scene are kept.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BannerPulseOutModifier extends ScaleModifier
{
	private LevelSelectScene scene;
	private BannerSprite banner;

	BannerPulseOutModifier(BannerSprite banner, float pDuration, float pFromScale, float pToScale, LevelSelectScene scene)
	{
		// Placeholder values; BannerPulseModifier resets this with real scales before registering it.
		super(0, 0, 0);
		this.banner = banner;
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		// Starts the grow from 0.8 back to 1 over 0.5 s once the shrink finishes.
		banner.pulseIn.reset(0.5f, 0.8f, 1, 0.8f, 1);
		banner.videoIcon.registerEntityModifier(banner.pulseIn);
		super.onModifierFinished(pItem);
	}
}

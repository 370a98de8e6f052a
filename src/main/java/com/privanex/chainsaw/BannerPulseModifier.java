/*
 * Scale modifier used as the growing half of the video icon's pulse. When it finishes, it restarts
 * the banner's shared pulseOut modifier on the video icon. Its duration and scales come from the
 * reset call BannerSprite makes before registering it.
 */
package com.privanex.chainsaw;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BannerPulseModifier extends ScaleModifier
{
	private LevelSelectScene scene;
	private BannerSprite banner;
	
	BannerPulseModifier(BannerSprite banner, float pDuration, float pFromScale, float pToScale, LevelSelectScene scene)
	{
		super(0, 0, 0);
		this.banner = banner;
		this.scene = scene;
	}


	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		// reset takes duration, fromX, toX, fromY, toY: shrink from 1 to 0.8 over half a second.
		banner.pulseOut.reset(0.5f, 1, 0.8f, 1, 0.8f);
		banner.videoIcon.registerEntityModifier(banner.pulseOut);
		super.onModifierFinished(pItem);
	}
}

/*
 * The level selection screen: a horizontally paged grid of level tiles plus video banners on one
 * scrolling layer, with home, next and previous buttons and page dots. The page buttons scroll
 * tileLayer by resetting the shared scrollModifier, then call updatePageButtons.
 * BannerTimerHandler calls refreshBanners periodically. The package-visible fields are the state
 * shared with those helper classes.
 */
package com.privanex.chainsaw;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseCubicOut;

public final class LevelSelectScene extends Scene {
	final MainActivity activity;

	private float tileSize = 140;
	private float totalLevels;
	private int columns = 3, rows = 2;
	private float bannerHeight = 140;
	private float gap = 0.05f;

	float scrollDuration = 0.3f;

	Entity tileLayer;
	BannerSprite[] banners;

	int pageIndex = 0;
	/**
	 * This is the zero-based last page index, not the number of pages: the dots get pageCount + 1,
	 * and the next button stops when pageIndex equals pageCount.
	 */
	int pageCount = 1;
	MoveModifier scrollModifier;
	private Sprite nextButton, prevButton, homeButton;
	private PageDots pageDots;
	private float buttonBaseY = 0;

	float bannerTimer = 0;
	float bannerInterval = 1;

	public LevelSelectScene(MainActivity activity) {
		super();
		this.activity = activity;
		totalLevels = activity.sceneCount;

		setBackground(new Background(1.0f, 1.0f, 1.0f));
		setOnAreaTouchTraversalFrontToBack();

		tileLayer = new Entity();
		tileLayer.setZIndex(10);
		attachChild(tileLayer);
		boolean done = false;

		// Lay out level tiles page by page until every level has a tile
		for (int page = 0; (page <= pageCount) && !done; page++) {
			for (int y = 0; (y < rows) && !done; y++) {
				for (int x = 0; (x < columns) && !done; x++) {
					// x is the page offset plus the column center minus half a tile. With width
					// 720 and 3 columns, the centers are 120, 360 and 600, so x is 50, 290 or 530
					// (plus 720 on page 1). Each row adds 145 to y. The level index is 6·page + x
					// + 3·y; page 1, row 0, column 2 gives 8.
					LevelTile tile = new LevelTile(this,
							(page * MainActivity.screenWidth)
									+ (2 * x + 1)
									* MainActivity.screenWidth / (2 * columns)
									- tileSize / 2, 0 + y
									* (tileSize + 5), rows * columns * page
									+ x + columns * y);
					tileLayer.attachChild(tile);
					registerTouchArea(tile);
					tile.setZIndex(11);
					// The frame equals the level index, so each tile shows its own image.
					tile.setCurrentTileIndex(rows * columns * page + x + columns * y);

					// Stops after the tile for the last scene; with sceneCount 7, that is index 6
					// at page 1, row 0, column 0.
					if (rows * columns * page + x + columns * y >= activity.sceneCount - 1) {
						done = true;
					}
				}
			}
		}
		
		banners = new BannerSprite[activity.blockLevelRequired];
		int bannerX = 0;
		// Starting at row 1 places banner 0 at (0, 140), banner 1 at (W, 0), banner 2 at (W, 140)
		// and banner 3 at (2W, 0), where W is the screen width; the row wraps after 1 and moves
		// one page right.
		int bannerY = 1;
		for (int i = 0; i < activity.blockLevelRequired; i++) {
			banners[i] = new BannerSprite(this, bannerX
					* MainActivity.screenWidth, bannerY * bannerHeight,
					MainActivity.screenWidth, bannerHeight);
			tileLayer.attachChild(banners[i]);
			registerTouchArea(banners[i]);
			banners[i].setZIndex(12);
			bannerY++;
			if (bannerY > 1) {
				bannerX++;
				bannerY = 0;
			}
		}
		// Sets each banner's state and position before the first timer tick.
		refreshBanners();

		homeButton = new HomeButton(this, 10,
				MainActivity.screenHeight - 60,
				60, 60,
				activity.homeButtonRegion, activity.vertexBufferManager,
				activity);
		attachChild(homeButton);
		registerTouchArea(homeButton);

		// Moves tiles and banners down together by 130.
		tileLayer.setY(tileLayer.getY() + 130);

		// One instance serves every scroll: the page buttons reset it with real targets before
		// each registration.
		scrollModifier = new MoveModifier(1, 1, 1,
                1, 1, EaseCubicOut.getInstance());

		nextButton = new NextPageButton(this, MainActivity.screenWidth
				- 100 - 10, MainActivity.screenHeight
				- 50, 100, 50,
				activity.arrowRegion, activity.vertexBufferManager, activity);
		nextButton.setZIndex(3);
		attachChild(nextButton);
		registerTouchArea(nextButton);

		prevButton = new PrevPageButton(this, 70,
				MainActivity.screenHeight - 50, 100,
				50, activity.arrowRegion, activity.vertexBufferManager,
				activity);
		prevButton.setZIndex(3);
		attachChild(prevButton);
		registerTouchArea(prevButton);
		prevButton.setFlippedHorizontal(true);

		buttonBaseY = prevButton.getY();

		// One dot per page, hence pageCount + 1.
		pageDots = new PageDots(this, pageCount + 1);
		pageDots.setPosition(MainActivity.screenWidth / 2 - pageDots.getDotsWidth()
				/ 2, 449);
		pageDots.setZIndex(10);
		attachChild(pageDots);

		// The arrows sit 30 px either side of the dots, replacing the x values given to their
		// constructors.
		prevButton.setX(pageDots.getX() - prevButton.getWidth() - 30);
		nextButton.setX(pageDots.getX() + pageDots.getDotsWidth() + 30);
		updatePageButtons();

		registerUpdateHandler(new BannerTimerHandler(this, activity));
	}

	public final void updatePageButtons() {
		// Checked first, so with pageCount 0 the only page dims the previous button and leaves
		// next fully opaque.
		if (pageIndex == 0) {
			prevButton.setAlpha(0.25f);
			nextButton.setAlpha(1f);
		} else if (pageIndex == pageCount) {
			prevButton.setAlpha(1f);
			nextButton.setAlpha(0.25f);
		} else {
			prevButton.setAlpha(1f);
			nextButton.setAlpha(1f);
		}

		pageDots.setSelectedDot(pageIndex);
	}

	// The banner of the next locked block checks for a video; banners of unlocked blocks move off screen
	public final void refreshBanners() {
		for (int i = 0; i < activity.blockLevelRequired; i++) {
			// Example: blockLevelUnlocked 1 means banner 0 is locked and parked off screen, banner
			// 1 gets a thread that picks idle or loading, and banners 2 and up stay locked at
			// their base y.
			if (i == activity.blockLevelUnlocked) {
				new BannerRefreshThread(this, i).start();
			} else {
				banners[i].setState(banners[i].stateLocked);
				if (activity.blockLevelUnlocked > i) {
					banners[i].setY(10000);
					// Skipping resetY keeps a banner for an already unlocked block at y 10000.
					continue;
				}
			}
			banners[i].resetY();
		}
	}

}

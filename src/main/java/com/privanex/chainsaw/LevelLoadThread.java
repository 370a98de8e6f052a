/*
 * Thread started when a level tile is pressed; it posts a LevelLoadTask to the activity's UI
 * thread, then sleeps 10 ms.
 */
package com.privanex.chainsaw;

final class LevelLoadThread extends Thread {
	private LevelTile tile;

	LevelLoadThread(LevelTile pTile) {
		super();
		this.tile = pTile;
	}

	public final void run() {
		try {
			tile.scene.activity.runOnUiThread(new LevelLoadTask(this));
			Thread.sleep(10);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}
}

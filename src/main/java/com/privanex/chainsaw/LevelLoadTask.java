/*
 * Runnable posted to the UI thread by LevelLoadThread; its run does nothing.
 */
package com.privanex.chainsaw;

final class LevelLoadTask implements Runnable {
	private LevelLoadThread thread;

	LevelLoadTask(LevelLoadThread pThread) {
		this.thread = pThread;
	}

	public final void run() {
	}
}

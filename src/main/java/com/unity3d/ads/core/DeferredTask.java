package com.unity3d.ads.core;

/**
 * Holds the most recent task. It runs only while pauseCount is zero or below; resume() lowers the
 * count and runs the held task once it gets there.
 */
public final class DeferredTask {
    private Runnable task;
    private int pauseCount;

    public DeferredTask() {
        pauseCount = 0;
    }

    public final synchronized void pause() {
        ++pauseCount;
    }

    public final synchronized void resume() {
        if(--pauseCount <= 0 && task != null){
            task.run();
        }
    }

    // Keeps the task and runs it at once unless a pause() is still waiting for its resume().
    public final void runOrDefer(Runnable task) {
        // The task is kept even when it is not run, replacing any earlier one.
        this.task = task;
        if(pauseCount <= 0){
            if (this.task != null) {
                this.task.run();
            }
        }
    }
}

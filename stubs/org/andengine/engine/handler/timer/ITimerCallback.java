// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: called when a TimerHandler's time has passed.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}

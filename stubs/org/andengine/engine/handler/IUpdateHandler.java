// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: something updated every frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}

// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the layer shown over every scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/**
 * AndEngine's HUD extends CameraScene; here it is a plain Scene.
 */
public class HUD extends Scene {
}

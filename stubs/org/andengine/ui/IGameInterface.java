// Stand-in for the AndEngine game engine (GLES2), written from the game's calls: the callbacks a game activity implements.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {
    EngineOptions onCreateEngineOptions();

    void onCreateResources(OnCreateResourcesCallback pCallback);

    void onCreateScene(OnCreateSceneCallback pCallback);

    void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback);

    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene pScene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}

/*
 * Base scene for a level. It stores the activity, calls loadResources, then adds a pause button
 * and a vibration toggle along y screenHeight - 60 and registers both for touches. stopTool and
 * loadResources are empty hooks here, and PauseButton calls stopTool before it opens the pause
 * menu. The toggle's tint is taken from activity.vibrationEnabled only when the scene is built.
 */
package com.privanex.chainsaw;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class LevelScene extends Scene {
	final MainActivity activity;
	/**
	 * Holds this scene itself. It is assigned after loadResources, so it is still null during that
	 * call.
	 */
	Scene scene;
	Sprite pauseButton;
	Sprite vibrationButton;
	
	// конструктор
	public LevelScene(final MainActivity activity) {
		super();
		// activity is set before loadResources, so an override called from the constructor can use it.
		this.activity = activity;
		
		// создание меню
		loadResources();
		
		// ссылка на себя
		scene = this;
		
		// кнопка продолжения игры
		pauseButton = new PauseButton(this, 10.0f, activity.screenHeight - 60.0f, 60.0f, 60.0f, activity.pauseButtonRegion, activity.vertexBufferManager, activity);
		this.attachChild(pauseButton);
		this.registerTouchArea(pauseButton);
		
		// кнопка включения/выключения вибрации
		vibrationButton = new VibrationToggleButton(this, 80.0f, activity.screenHeight - 60.0f, 60.0f, 60.0f, activity.vibrationButtonRegion, activity.vertexBufferManager, activity);
		this.attachChild(vibrationButton);
		this.registerTouchArea(vibrationButton);
		// Full colour means vibration is on and grey means off. VibrationToggleButton uses the same
		// scheme.
		if (activity.vibrationEnabled) {
			vibrationButton.setColor(1, 1, 1);
		} else {
			vibrationButton.setColor(0.5f, 0.5f, 0.5f);
		}
	}
	
	public void releaseResources() {
		// Only a request. The VM may ignore it.
		System.gc();
	}
	
	// прячем меню
	public void stopTool() {
	}
	
	// инициализация меню (вызывается из конструктора)
	public void loadResources() {
	}
}

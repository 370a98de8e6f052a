package com.privanex.chainsaw;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class PauseMenuScene extends Scene {
	final MainActivity activity;
	Scene scene;
	Sprite resumeButton;
	Sprite soundButton;
	
	// конструктор
	public PauseMenuScene(final MainActivity activity) {
		super();
		// activity is set before initMenu, so an override called from the constructor can use it.
		this.activity = activity;
		
		// создание меню
		initMenu();
		
		// ссылка на себя
		scene = this;
		
		// кнопка продолжения игры
		resumeButton = new StartButton(this, 10.0f, activity.screenHeight - 60.0f, 60.0f, 60.0f, activity.pauseButtonRegion, activity.vertexBufferManager, activity);
		this.attachChild(resumeButton);
		this.registerTouchArea(resumeButton);
		
		// кнопка включения/выключения вибрации
		soundButton = new SoundToggleButton(this, 80.0f, activity.screenHeight - 60.0f, 60.0f, 60.0f, activity.vibrationButtonRegion, activity.vertexBufferManager, activity);
		this.attachChild(soundButton);
		this.registerTouchArea(soundButton);
		// Full colour means vibration is on and grey means off. SoundToggleButton uses the same
		// scheme.
		if (activity.vibrationEnabled) {
			soundButton.setColor(1, 1, 1);
		} else {
			soundButton.setColor(0.5f, 0.5f, 0.5f);
		}
	}
	
	public void collectGarbage() {
		// Only a request. The VM may ignore it.
		System.gc();
	}
	
	// прячем меню
	public void hideMenu() {
	}
	
	// инициализация меню (вызывается из конструктора)
	public void initMenu() {
	}
}

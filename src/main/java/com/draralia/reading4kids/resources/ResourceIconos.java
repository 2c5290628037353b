/*
 * Creates the back, next and speaker icons when doAttachs runs, not in the constructor. Each icon
 * is then registered as a touch area of the activity's scene and attached to it; GraphicsIcon
 * places each one from its texture name.
 */
package com.draralia.reading4kids.resources;

import com.draralia.reading4kids.activities.ActivityGamePlaying;
import com.draralia.reading4kids.graphics.GraphicsIcon;

public class ResourceIconos {

	private GraphicsIcon ant;
	private GraphicsIcon sig;
	private GraphicsIcon altavoz;
	private String nombre;
	private String nombreSonido;
	private float clickX;
	private ActivityGamePlaying activity;

	public ResourceIconos(ActivityGamePlaying activity) {
		this.activity = activity;
	}

	/**
	 * Calling this again builds and attaches a second set of three icons.
	 */
	public void doAttachs(){
		/* Anterior */
		ant = new GraphicsIcon(activity, "back");

		/* Siguiente */
		sig = new GraphicsIcon(activity, "next");

		/* Altavoz */
		altavoz = new GraphicsIcon(activity, "speaker");

		/* Las atachamos */
		activity.getScene().registerTouchArea(ant);
		activity.getScene().registerTouchArea(sig);
		activity.getScene().registerTouchArea(altavoz);

		activity.getScene().attachChild(ant);
		activity.getScene().attachChild(sig);
		activity.getScene().attachChild(altavoz);
	}
	
}

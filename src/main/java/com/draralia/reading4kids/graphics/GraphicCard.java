/*
 * Sprite for one card picture, scaled to a fixed drawn width and registered as a touch area of the
 * activity's scene as soon as it is built; its touch handler notes the x where a press starts.
 */
package com.draralia.reading4kids.graphics;

import com.draralia.reading4kids.activities.ActivityGamePlaying;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicCard extends GUtilsGraphicsSpriteAndEngine {

	private ActivityGamePlaying activity;

	private String nombre;
	private float clickX;
	private String nombreSonido;

	public GraphicCard(ActivityGamePlaying activity, String nombre) {
		super(activity, activity.getTexture(nombre));

		this.activity = activity;

		// The scale makes the drawn width 290 px for any texture: a 580 px wide texture gets scale
		// 0.5.
		float scale = 290 / getWidth();
		this.setScale(scale);

		this.nombre = nombre.replace("data_", "");

		activity.getScene().registerTouchArea(this);
	}

	public void setNombreSonido(final String nombreSonido) {
		this.nombreSonido = nombreSonido;
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if (e.isActionDown()) {
			clickX = pX;
		} else if (e.isActionUp()) {
			Math.abs(clickX - pX);
		}
		return false;
	}
}

package com.draralia.reading4kids.resources.menu;

import com.draralia.reading4kids.activities.ActivityGameCardSelection;
import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

/**
 * The two arrows at either side of the card row: the left one brings the previous card, the right one
 * the next.
 */
public class ResourceMenuFlechasLevel {

	/**
	 * Centre of the row: the 200 px frames hang from the guide line at y 240.
	 */
	private static final float CENTRO_FILA = 340;

	private GUtilsGraphicsSpriteAndEngine izquierda;
	private GUtilsGraphicsSpriteAndEngine derecha;
	private ActivityGameCardSelection activity;

	public ResourceMenuFlechasLevel(ActivityGameCardSelection activity) {
		this.activity = activity;

		izquierda = creaFlecha(false);
		izquierda.setPosition(10, CENTRO_FILA - izquierda.getHeight() / 2);
		// The image points right.
		izquierda.setFlippedHorizontal(true);

		derecha = creaFlecha(true);
		derecha.setPosition(ConstantsGeneric.CAMERA_WIDTH - derecha.getWidth() - 10, CENTRO_FILA - derecha.getHeight() / 2);
	}

	private GUtilsGraphicsSpriteAndEngine creaFlecha(final boolean right) {
		return new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("flecha")) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if (e.isActionUp()) {
					activity.mover(right);
				}
				return false;
			}
		};
	}

	public void doAttachs() {
		activity.getScene().attachChild(izquierda);
		activity.getScene().attachChild(derecha);
		activity.getScene().registerTouchArea(izquierda);
		activity.getScene().registerTouchArea(derecha);
	}
}

/*
 * Places a sprite with the "borrador" texture in the bottom-right corner. Each time a touch on it
 * is released, it calls the playing activity's borraLetra(false).
 */
package com.draralia.reading4kids.graphics;

import com.draralia.reading4kids.activities.ActivityGamePlaying;
import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicBorrador extends GUtilsGraphicsSpriteAndEngine {

	private ActivityGamePlaying activity;

	public GraphicBorrador(ActivityGamePlaying activity) {
		super(activity, activity.getTexture("borrador"));
		this.activity = activity;

		// The right edge sits 25 px inside the camera's right side and the bottom edge 66 px above
		// its bottom, whatever the texture size.
		setPosition(
				ConstantsGeneric.CAMERA_WIDTH - getWidth() - 25,
				ConstantsGeneric.CAMERA_HEIGHT - getHeight() - 66);
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if (e.isActionUp()) {
			activity.borraLetra(false);
		}
		return false;
	}

}

/*
 * Navigation icon sprite whose texture name picks both its place along the bottom of the screen
 * and what a released touch does. "speaker" replays the current card's sound, while "back" and
 * "next" move the cards one step.
 */
package com.draralia.reading4kids.graphics;

import com.draralia.reading4kids.activities.ActivityGamePlaying;
import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicsIcon extends GUtilsGraphicsSpriteAndEngine {

	private ActivityGamePlaying activity;

	private String textureName;

	public GraphicsIcon(ActivityGamePlaying activity, String textureName) {
		super(activity, activity.getTexture(textureName));

		this.activity = activity;
		this.textureName = textureName;

		// Any name other than the three below keeps x 0.
		float pX = 0;

		/* Altavoz */
		if (textureName.equals("speaker")) {

			// Centres the icon on x 240.
			pX = 240f - getWidth() / 2;

		}
		/* Anterior */
		else if (textureName.equals("back")) {
			pX = 50;
		}
		/* Siguiente */
		else if (textureName.equals("next")) {
			pX = ConstantsGeneric.CAMERA_WIDTH - getWidth() - 50;
		}

		// Every icon sits 30 px above the camera bottom; the 0.6 scale is applied after the
		// position is computed from the unscaled size.
		setPosition(pX, ConstantsGeneric.CAMERA_HEIGHT - getHeight() - 30);
		setScale(0.6f);
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if (e.isActionUp()) {
			if (textureName.equals("speaker")) {
				activity.getCards().playActual();
			} else if (textureName.equals("back")) {
				activity.getCards().moveCards(false);
			} else if (textureName.equals("next")) {
				activity.getCards().moveCards(true);
			}
		}
		return false;
	}
}

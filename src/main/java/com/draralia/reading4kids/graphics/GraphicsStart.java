/*
 * Level-start button sprite for the card selection screen, with the level's label floating just
 * above it. The constructor only builds and places the sprite and label. doAttachs must then be
 * called to hang the label on the sprite, add the sprite to the scene and make it touchable.
 * Releasing a touch on it loads the activity's current card at this button's level.
 */
package com.draralia.reading4kids.graphics;

import com.draralia.reading4kids.R;
import com.draralia.reading4kids.activities.ActivityGameCardSelection;
import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.draralia.reading4kids.constants.ConstantsLevels;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class GraphicsStart extends GUtilsGraphicsSpriteAndEngine {

	private Text texto;
	private ActivityGameCardSelection activity;
	private ConstantsLevels nivel;

	public GraphicsStart(ActivityGameCardSelection activity, ConstantsLevels nivel) {
		super(activity, activity.getTexture("start"));

		this.activity = activity;
		this.nivel = nivel;

		float posX;
		final String cadenaTexto;

		// EASY and MEDIUM get fixed x positions; any other level, HARD included, takes the third
		// slot at x 320 with the hard label.
		if (nivel == ConstantsLevels.EASY) {
			posX = 20;
			cadenaTexto = activity.getString(R.string.easy);
		} else if (nivel == ConstantsLevels.MEDIUM) {
			posX = 170;
			cadenaTexto = activity.getString(R.string.medium);
		} else {
			posX = 320;
			cadenaTexto = activity.getString(R.string.hard);
		}

		setPosition(posX, ConstantsGeneric.CAMERA_HEIGHT - getHeight() - 56);

		texto = new Text(0, 0, activity.getFont().getFont(), cadenaTexto
				, activity.getVertexBufferObjectManager());
		// Centres the label over the sprite, 10 px above its top edge.
		texto.setPosition(getWidth() / 2 - texto.getWidth() / 2,
				-texto.getHeight() - 10);
		
		
	}

	public void doAttachs() {
		attachChild(texto);
		activity.getScene().attachChild(this);
		activity.getScene().registerTouchArea(this);
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if (e.isActionUp()) {

			activity.loadCard(activity.getActual(), nivel);

		}
		return false;
	}

}

/*
 * Shows two language flags and keeps their alpha in step with the chosen language: the constructor
 * builds and places both sprites, then dims the one not in use, and a tap released on a flag
 * passes its code to the activity's setLang and redraws both alphas. The flags appear and receive
 * taps only once doAttachs adds them to the scene and registers them as touch areas.
 */
package com.draralia.reading4kids.resources.menu;

import com.draralia.reading4kids.activities.ActivityGameCardSelection;
import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

/**
 * The language flags, Spanish ("es") and English ("en"): the current language's at full alpha, the other
 * dimmed. A tap chooses its language.
 */
public class ResourceMenuBanderas {

	private GUtilsGraphicsSpriteAndEngine spanish;
	private GUtilsGraphicsSpriteAndEngine english;
	private ActivityGameCardSelection activity;

	public ResourceMenuBanderas(ActivityGameCardSelection activity, String lang) {
		this.activity = activity;

		// Side by side, centred above the card row.
		spanish = creaBandera("spanish", "es");
		// Spanish's right edge lands at 230 and English's left edge at 250, leaving a 20 px gap
		// centred on x 240.
		spanish.setPosition(240 - spanish.getWidth() - 10, 90);
		english = creaBandera("english", "en");
		english.setPosition(250, 90);

		// Runs only after both flags exist, since it sets the alpha of each.
		muestraLang(lang);
	}

	private GUtilsGraphicsSpriteAndEngine creaBandera(String textura, final String lang) {
		return new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture(textura)) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if (e.isActionUp()) {
					activity.setLang(lang);
					muestraLang(lang);
				}
				return false;
			}
		};
	}

	private void muestraLang(String lang) {
		spanish.setAlpha(lang.equals("es") ? 1 : ConstantsGeneric.ALPHA_CARDS);
		english.setAlpha(lang.equals("en") ? 1 : ConstantsGeneric.ALPHA_CARDS);
	}

	public void doAttachs() {
		activity.getScene().attachChild(spanish);
		activity.getScene().attachChild(english);
		activity.getScene().registerTouchArea(spanish);
		activity.getScene().registerTouchArea(english);
	}
}

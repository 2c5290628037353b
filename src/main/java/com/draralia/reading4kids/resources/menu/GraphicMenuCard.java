package com.draralia.reading4kids.resources.menu;

import com.draralia.reading4kids.activities.ActivityGameCardSelection;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

/**
 * The frame of a category card in the card selection (index total is the "soon" frame). A swipe on it
 * moves the row one card.
 */
public class GraphicMenuCard extends GUtilsGraphicsSpriteAndEngine {

	/**
	 * A shorter drag is a tap, and moves nothing.
	 */
	private static final float ARRASTRE_MINIMO = 20;

	private ActivityGameCardSelection activity;
	private float clickX;

	public GraphicMenuCard(ActivityGameCardSelection activity, int i) {
		super(activity, activity.getTexture("cuadrado"));
		this.activity = activity;
	}

	/**
	 * A drag to the left brings the next card, one to the right the previous card.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if (e.isActionDown()) {
			clickX = pX;
		} else if (e.isActionUp()) {
			if (clickX - pX > ARRASTRE_MINIMO) {
				activity.mover(true);
			} else if (pX - clickX > ARRASTRE_MINIMO) {
				activity.mover(false);
			}
		}
		return false;
	}
}

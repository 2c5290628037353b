package com.draralia.reading4kids.resources.menu;

import android.content.Intent;

import com.draralia.reading4kids.R;
import com.draralia.reading4kids.activities.ActivityGameMenuMain;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackInOut;

/**
 * The main menu's one option: the flecha_menu arrow with its label, which opens the card selection.
 */
public class ResourceMenuOpcionesMenu {

	private GUtilsGraphicsSpriteAndEngine opcion;
	private Text texto;
	private ActivityGameMenuMain activity;

	public ResourceMenuOpcionesMenu(final ActivityGameMenuMain activity) {
		this.activity = activity;

		opcion = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("flecha_menu")) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if (e.isActionUp()) {
					Intent myIntent = new Intent();
					// Started by name from the application context, as the other screens start one
					// another, so it needs NEW_TASK.
					myIntent.setClassName(activity.getApplicationContext().getPackageName(),
							activity.getApplicationContext().getPackageName()
									+ ".activities.ActivityGameCardSelection");
					myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.getApplicationContext().startActivity(myIntent);
				}
				return false;
			}
		};
		// Centred under the tapiz.
		opcion.setPosition(240 - opcion.getWidth() / 2, 620);

		texto = new Text(0, 0, activity.getFont().getFont(), activity.getString(R.string.play),
				activity.getVertexBufferObjectManager());
		texto.setPosition(opcion.getWidth() / 2 - texto.getWidth() / 2, opcion.getHeight() / 2 - texto.getHeight() / 2);
	}

	public void doAttachs() {
		// As a child, the label moves with the arrow.
		opcion.attachChild(texto);
		activity.getScene().attachChild(opcion);
		activity.getScene().registerTouchArea(opcion);
	}

	/**
	 * Nudges the arrow 20 px to the right and back to its centred place, to draw the eye to it.
	 */
	public void startAnimations() {
		opcion.clearEntityModifiers();
		float x = 240 - opcion.getWidth() / 2;
		float y = opcion.getY();
		opcion.registerEntityModifier(new SequenceEntityModifier(
				new MoveModifier(0.5f, x, x + 20, y, y, EaseBackInOut.getInstance()),
				new MoveModifier(0.5f, x + 20, x, y, y, EaseBackInOut.getInstance())));
	}
}

/*
 * Owns the "opcion" banner that carries the verygood text and waits just off the right edge until
 * needed. show() turns on the activity's rectangle and slides the banner in. A released touch on
 * the banner slides it back out, and only then does the activity show the next item and hide the
 * rectangle. doAttachs must run before show so the banner is in the scene and touchable.
 */
package com.draralia.reading4kids.resources;

import com.draralia.reading4kids.R;
import com.draralia.reading4kids.activities.ActivityGamePlaying;
import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackIn;

public class ResourceBarra {

	private Text verygood;
	private GUtilsGraphicsSpriteAndEngine opcion;
	private ActivityGamePlaying activity;

	public ResourceBarra(ActivityGamePlaying activity) {

		this.activity = activity;

		opcion = new GUtilsGraphicsSpriteAndEngine(activity,
				activity.getTexture("opcion")) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				if (e.isActionUp()) {
					// Slides out from wherever it is to x 480; only when that ends does the next
					// item show and the rectangle hide. A tap while it slides drops the slide running,
					// so the next item shows once.
					MoveModifier sacar = new MoveModifier(0.7f, opcion.getX(), ConstantsGeneric.CAMERA_WIDTH,
							opcion.getY(), opcion.getY(),
							EaseBackIn.getInstance()) {
						@Override
						protected void onModifierStarted(IEntity pItem) {
							super.onModifierStarted(pItem);

							activity.getSounds().play("slide_1");

						}

						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							activity.showNext();
							activity.getRectangle().setVisible(false);
						}
					};

					// Clearing first stops an entry slide that is still running, so the exit
					// always starts from the banner's current x.
					opcion.clearEntityModifiers();
					opcion.registerEntityModifier(sacar);
				}
				return false;
			}
		};

		// Starting x equals the camera width, which puts the banner's left edge at the right side
		// of the screen.
		opcion.setPosition(ConstantsGeneric.CAMERA_WIDTH, 100);

		verygood = new Text(0, 0, activity.getFuentePuntos().getFont(), activity.getString(R.string.verygood), activity.getVertexBufferObjectManager());
		// Centres the label on the banner, then shifts it 20 px to the right.
		verygood.setPosition((opcion.getWidth() / 2 - verygood.getWidth() / 2) + 20,
				(opcion.getHeight() / 2 - verygood.getHeight() / 2));
	}

	public void doAttachs() {
		opcion.attachChild(verygood);
		activity.getScene().registerTouchArea(opcion);
		activity.getScene().attachChild(opcion);
	}

	public void show() {
		activity.getRectangle().setVisible(true);

		// The slide ends with the banner's centre 25 px left of x 240; only x changes and y is
		// left as it is.
		MoveModifier entrar = new MoveModifier(0.7f, opcion.getX(),
				240f - opcion.getWidth() / 2 - 25,
				opcion.getY(), opcion.getY(), EaseBackIn.getInstance()) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				activity.getSounds().play("slide_1");
			}
		};

		opcion.registerEntityModifier(entrar);

	}
}

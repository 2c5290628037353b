/*
 * Text entity showing one cleaned-up letter, placed either at a given point or in a seven-column
 * keyboard grid. Releasing a touch on it hands the letter and its current position to the
 * activity's addLetra. mueve slides and shrinks it into a row at y 345, and mata sends it off the
 * top of the screen. When fin is true, either one calls back into the activity once its animation
 * ends.
 */
package com.draralia.reading4kids.graphics;

import com.draralia.reading4kids.activities.ActivityGamePlaying;
import com.draralia.reading4kids.util.UtilsUtils;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackIn;

public class GraphicLetra extends Text {

	private ActivityGamePlaying activity;
	private String letra;

	private float scaleBig = 1f;
	private float scaleSmall = 0.7f;

	public GraphicLetra(ActivityGamePlaying activity, String letra, float x,
			float y) {
		super(0f, 0f, activity.getFuenteTeclado().getFont(), UtilsUtils
				.getLetraLimpia(letra), activity.getVertexBufferObjectManager());
		this.letra = UtilsUtils.getLetraLimpia(letra);
		this.activity = activity;

		setPosition(x, y);
	}

	public GraphicLetra(ActivityGamePlaying activity, String letra, int pos) {
		super(0, 0f, activity.getFuenteTeclado().getFont(), UtilsUtils
				.getLetraLimpia(letra), activity.getVertexBufferObjectManager());
		this.letra = UtilsUtils.getLetraLimpia(letra);
		this.activity = activity;

		setScale(scaleBig);

		// Grid cell from the index, with 7 columns of 64 px cells. For pos 9, col is 2 and row is
		// 1, so x = 2*64+10 = 138 and y = 64+482 = 546; integer division has already dropped the
		// fraction before Math.round.
		final float col = pos % 7;
		final float row = Math.round(pos / 7);

		float x = col * 64f * scaleBig + 10;
		float y = row * 64f * scaleBig + 482f;

		setPosition(x, y);
	}

	/* x es la posicion en la lista actual, no la real */
	public void mueve(final int celdaX, final boolean fin) {

		// Target x for slot celdaX in the row uses 90% of the unscaled width at the small scale,
		// plus a 5 px gap per slot and a 30 px margin. With width 40 and celdaX 2, fx = 2*40*0.63
		// + 10 + 30 = 90.4.
		float fx = celdaX * getWidth() * 0.9f * scaleSmall + celdaX *5 + 30;

		final ScaleModifier reducir = new ScaleModifier(1f, getScaleX(),
				scaleSmall);

		final MoveModifier mover = new MoveModifier(1f, getX(), fx, getY(),
				345f, EaseBackIn.getInstance()) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);

				if (fin) {
					activity.borraLetras();
				}
			}
		};

		ParallelEntityModifier paralelo = new ParallelEntityModifier(reducir, mover);

		activity.getSounds().play("slide_fase");

		registerEntityModifier(paralelo);
	}

	public void mata(final boolean fin) {

		MoveModifier mover = new MoveModifier(1f, this.getX(), this.getX(),
				this.getY(), -100f, EaseBackIn.getInstance()) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				// Once it is off-screen the letter stops updating, but it stays attached to its
				// parent.
				GraphicLetra.this.setIgnoreUpdate(true);

				if (fin)
					activity.getBarra().show();
			}
		};

		registerEntityModifier(mover);
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if (e.isActionUp()) {
			activity.addLetra(letra, getX(), getY());
		}
		return false;
	}
}

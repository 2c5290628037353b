/*
 * Message text that stays hidden and frozen until showText is called. It then drops one string in
 * from above the screen to centre on (240, 400) and sends it back up. When several strings are
 * given, each one starts only after the previous one has left and been hidden. The four showText
 * variants differ only in the colour they pass.
 */
package com.draralia.reading4kids.graphics;

import android.graphics.Color;

import com.draralia.reading4kids.activities.ActivityGamePlaying;
import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.oman.gameutilsanengine.GUtilsGraphicsTrueType;

import java.util.Arrays;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class GraphicsScreenTexts extends Text {

	private ActivityGamePlaying activity;

	private float pX;
	private float pY;

	public GraphicsScreenTexts(ActivityGamePlaying activity) {

		// Builds its own font and sizes the text buffer for 20 characters; z-index 1000 puts it
		// above lower-z entities once the scene sorts its children.
		super(0, 0f, new GUtilsGraphicsTrueType(activity, ConstantsGeneric.FONT_MENU,
				ConstantsGeneric.SIZE_FONT_MESSAGES, Color.WHITE, 512, 256).getFont(), "",
				20, activity.getVertexBufferObjectManager());

		this.setVisible(false);
		this.setIgnoreUpdate(true);
		this.setZIndex(1000);

		this.activity = activity;
	}

	public void showText(final float r, final float g, final float b,
			final String... text) {
		// Needs at least one string, because text[0] throws on an empty call.
		this.setText(text[0]);
		this.setVisible(true);
		setIgnoreUpdate(false);
		this.setColor(r, g, b);

		pX = 240f - this.getWidth() / 2;
		pY = 400f - this.getHeight() / 2;

		/* Animación y eso */
		this.setPosition(pX, -this.getHeight());

		MoveModifier entrar = new MoveModifier(1f, pX, pX, -this.getHeight(),
				pY, EaseBackInOut.getInstance());
		MoveModifier salir = new MoveModifier(1f, pX, pX, pY,
				-this.getHeight(), EaseBackInOut.getInstance());

		SequenceEntityModifier secuencia = new SequenceEntityModifier(entrar,
				salir) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				GraphicsScreenTexts.this.setVisible(false);
				GraphicsScreenTexts.this.setIgnoreUpdate(true);
				// Recursion on the tail: ("a", "b", "c") shows "a", then calls showText with ("b",
				// "c"), and so on until the last string has been shown.
				if (text.length > 1) {
					String[] tmp = Arrays
							.copyOfRange(text, 1, text.length);
					showText(r, g, b, tmp);
				}
			}
		};

		registerEntityModifier(secuencia);
	}

	public void showTextGood(final String... text) {
		showText(0.6431373f, 1f, 0.37254903f, text);
	}

	public void showTextWhite(final String... text) {
		showText(1f, 1f, 1f, text);
	}

	public void showTextBad(final String... text) {
		showText(0.9647059f, 0.06666667f, 0.06666667f, text);
	}

	public void showTextObject(final String... text) {
		showText(0.101960786f, 0.7254902f, 0.9882353f, text);
	}

}

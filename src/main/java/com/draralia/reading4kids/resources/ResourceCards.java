/*
 * Lays the activity's cards out side by side on a guide line, one screen width apart, each with a
 * caption and a backing rectangle, and scrolls the line one screen per step. actual is the index
 * of the card in view. moveCards changes it and slides the line, playActual plays that card's
 * sound, and getCadenaActual returns its cleaned name. doAttachs builds the cards and must run
 * before any of these, since cadenas stays null until then.
 */
package com.draralia.reading4kids.resources;

import android.content.Intent;

import com.draralia.reading4kids.activities.ActivityGamePlaying;
import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.draralia.reading4kids.constants.ConstantsLevels;
import com.draralia.reading4kids.constants.ConstantsModoJuego;
import com.draralia.reading4kids.graphics.GraphicCard;
import com.draralia.reading4kids.util.UtilsUtils;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseBackIn;

public class ResourceCards {

	private GraphicCard[] cards;
	private String[] cadenas;
	private Text[] textos;
	private int actual = 0;
	private Line lineaGuia;
	/**
	 * Set while a slide runs, so moveCards ignores further calls until the slide ends.
	 */
	private boolean moviendo = false;

	private ActivityGamePlaying activity;

	private ConstantsLevels level;

	public ResourceCards(final ActivityGamePlaying activity, ConstantsLevels level) {
		this.activity = activity;
		this.level = level;

		final float pLX = 240f;
		final float pLY = 60f;

		// A zero-length line used only as a parent: moving it moves every card and rectangle
		// attached to it.
		lineaGuia = new Line(pLX, pLY, pLX, pLY, 1, activity
				.getVertexBufferObjectManager());

	}

	public void doAttachs() {
		activity.getScene().attachChild(lineaGuia);
		String[] nombresCards = activity.getUtilCards().getNombreCards();
		final String[] nombresCardsEquivalentes = activity.getUtilCards()
				.getNombreCardsEquivalentes();

		cards = new GraphicCard[nombresCards.length];
		textos = new Text[nombresCards.length];
		float pX = -10f;

		cadenas = new String[nombresCards.length];
		for (int i = 0; i < nombresCards.length; i++) {
			 // The texture name is the file name without its extension; a name with no dot makes
			 // lastIndexOf return -1 and substring throw.
			 String nombreTextura = nombresCards[i].substring(0,
			 nombresCards[i].lastIndexOf("."));

			/* La carta correspondiente */
			cards[i] = new GraphicCard(activity, nombreTextura);
			cards[i].setPosition(pX - cards[i].getWidth() / 2, 0);

			/* El texto */
			String textoCard = nombresCards[i].replaceAll("data_", "")
					.replaceAll(".jpg", "").replace(".gif", "");
			String textoCardEq = nombresCardsEquivalentes[i]
					.replaceAll("data_", "").replace(".jpg", "")
					.replace(".gif", "");

			// cadenas holds the cleaned equivalent name; the card's sound name is its
			// getLetraSucia form, which playActual also derives from cadenas.
			cadenas[i] = UtilsUtils.getLetraLimpia(textoCardEq);
			cards[i].setNombreSonido(UtilsUtils.getLetraSucia(textoCardEq));

			textoCardEq = textoCardEq.replaceAll(".jpg", "")
					.replace(".gif", "").replaceAll("_", " ");

			// Capitalises the first character; an empty name would make substring(0, 1) throw.
			textoCardEq = textoCardEq.substring(0, 1).toUpperCase()
					+ textoCardEq.substring(1, textoCardEq.length());

			textos[i] = new Text(
					0f, cards[i].getHeight() + 80, activity.getFuentePuntos()
							.getFont(), UtilsUtils.getLetraLimpia(textoCardEq),
					activity.getVertexBufferObjectManager());

			// The rectangle bounds use the scaled card size, which GraphicCard fixes at 290 px
			// wide. That gives a 330 px wide box starting 20 px left of the card; its height also
			// uses the horizontal scale.
			float xRectI = pX - (cards[i].getWidth() * cards[i].getScaleX()) / 2
					- 20;
			float yRectI = -40;
			float xRectF = cards[i].getWidth() * cards[i].getScaleX() + 40;
			float yRectF = cards[i].getHeight() * cards[i].getScaleX() + 150;

			if (level == ConstantsLevels.HARD) {
				textos[i].setVisible(false);
				textos[i].setIgnoreUpdate(true);
			} else if (level == ConstantsLevels.EASY) {
				textos[i].setText(textos[i].getText().toString().toUpperCase());
			}

			/* El rectangulo */
			final Rectangle rectangulo = new Rectangle(xRectI, yRectI, xRectF,
					yRectF, activity.getVertexBufferObjectManager());

			// The next card sits one camera width further along, matching the distance moveCards
			// scrolls per step.
			pX += ConstantsGeneric.CAMERA_WIDTH;

			cards[i].attachChild(textos[i]);

			lineaGuia.attachChild(rectangulo);
			lineaGuia.attachChild(cards[i]);

		}

		activity.getScene().sortChildren();
	}

	public void playActual() {
		activity.getSounds().play(UtilsUtils.getLetraSucia(cadenas[actual]));
	}

	public void moveCards(final boolean left) {
		if (moviendo == false) {

			float oX = lineaGuia.getX1();
			// By default the line moves one camera width left to bring the next card in; going
			// back flips the move to the right. At the last card, a forward step opens the card
			// selection activity in quiz mode instead of moving.
			float fX = oX - ConstantsGeneric.CAMERA_WIDTH;

			boolean bmover = false;

			if (left == false) {
				if (actual > 0) {
					fX = oX + ConstantsGeneric.CAMERA_WIDTH;
					actual--;
					bmover = true;
				}
			} else {
				if (actual < cadenas.length - 1) {
					actual++;
					bmover = true;
				} else {
					Intent myIntent = new Intent();
					myIntent.setClassName(activity
							.getApplicationContext().getPackageName(),activity
									.getApplicationContext().getPackageName()
									+ ".activities.ActivityGameCardSelection");
					myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					myIntent.putExtra("typeGame", ConstantsModoJuego.QUIZ);
					activity.getApplicationContext().startActivity(myIntent);
				}
			}

			if (bmover) {
				MoveModifier mover = new MoveModifier(0.8f, oX, fX,
						lineaGuia.getY1(), lineaGuia.getY1(),
						EaseBackIn.getInstance()) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						moviendo = false;
						playActual();
					}

					@Override
					protected void onModifierStarted(IEntity pItem) {
						super.onModifierStarted(pItem);
						moviendo = true;
					}
				};

				lineaGuia.registerEntityModifier(mover);
			}

		}
	}

	public String[] getCadenasTextos() {
		return cadenas;
	}

	public String getCadenaActual() {
		return cadenas[actual];
	}

}

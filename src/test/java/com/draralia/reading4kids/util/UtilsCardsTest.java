/*
 * Checks the card data read from the assets: one category's list in Spanish, the failure past the
 * last category, and that every card of both categories in both languages has an image, a word the
 * keyboard can type and a sound.
 */
package com.draralia.reading4kids.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsCardsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void readsACategorysCardsInTheGivenLanguage() {
		UtilsCards cards = new UtilsCards();
		cards.loadDataCards(context, 0, "es");

		assertArrayEquals(new String[] { "data_dog.jpg", "data_cat.jpg", "data_fish.jpg", "data_mouse.jpg" },
				cards.getNombreCards());
		// The words keep their accents here; only their plain forms drop them.
		assertArrayEquals(new String[] { "perro", "gato", "pez", "ratón" }, cards.getNombreCardsEquivalentes());
		assertEquals("grf/cards/0/data_mouse.jpg", cards.getRutasCards()[3]);
	}

	@Test(expected = IllegalArgumentException.class)
	public void aCategoryWithNoDataFails() {
		// getNumCards is one past the last category index, so no file is found there.
		new UtilsCards().loadDataCards(context, new UtilsCards().getNumCards(context), "en");
	}

	/** Every card of every category has its image, a word the keyboard can type and that word's sound. */
	@Test
	public void everyCategoryHasPlayableCardsInBothLanguages() throws IOException {
		UtilsCards cards = new UtilsCards();
		assertEquals(2, cards.getNumCards(context));
		for (int fase = 0; fase < cards.getNumCards(context); fase++) {
			for (String lang : new String[] { "en", "es" }) {
				cards.loadDataCards(context, fase, lang);
				assertTrue(cards.getRutasCards().length >= 3);
				for (int i = 0; i < cards.getRutasCards().length; i++) {
					String word = cards.getNombreCardsEquivalentes()[i];
					// The plain form must be lower-case a to z only.
					assertTrue(word, UtilsUtils.getLetraLimpia(word).matches("[a-z]+"));
					context.getAssets().open(cards.getRutasCards()[i]).close();
					// Opening and closing each asset makes a missing one fail the test; for
					// example, "ratón" looks for sonidos/es/sounds_es_raton.mp3.
					context.getAssets().open("sonidos/" + lang + "/sounds_" + lang + "_"
							+ UtilsUtils.getLetraSucia(word) + ".mp3").close();
				}
			}
		}
	}
}

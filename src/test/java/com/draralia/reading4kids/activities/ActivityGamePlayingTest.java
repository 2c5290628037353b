/*
 * Plays the game screen as a child would: each test opens it with the extras the card selection
 * sends and waits for the first card's sound. It then taps letters, the eraser, the success bar
 * and the icons, and checks the typed string, the current card, what is visible and how often each
 * sound was played. The expected words come from the asset card lists, so category 0 starts with
 * dog or perro and category 1 with apple or manzana.
 */
package com.draralia.reading4kids.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.draralia.reading4kids.Screens;
import com.draralia.reading4kids.constants.ConstantsLevels;
import com.draralia.reading4kids.graphics.GraphicBorrador;
import com.draralia.reading4kids.resources.ResourceLetras;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityGamePlayingTest {

	/** Opens the game as the card selection does, once the first card's sound has played. */
	private static ActivityGamePlaying open(int card, String lang, ConstantsLevels nivel, String firstSound)
			throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGamePlaying.class);
		intent.putExtra("card", card);
		intent.putExtra("lang", lang);
		intent.putExtra("nivel", nivel);
		ActivityGamePlaying game = Robolectric.buildActivity(ActivityGamePlaying.class, intent).setup().get();
		// Sounds are loaded off the main thread, so the first card's sound is awaited in real time
		// before one more second of game time runs.
		assertTrue(Screens.awaitPlayed(firstSound));
		Screens.run(1);
		return game;
	}

	private static void tapIcon(ActivityGamePlaying game, String icon) {
		Screens.tap(game, Screens.sprites(game, icon).get(0));
		// Each icon tap gets 1.5 s of game time before the test looks at the result.
		Screens.run(1.5);
	}

	@Test
	public void showsTheFirstCardOfTheCategoryWithItsWordAndSound() throws InterruptedException {
		ActivityGamePlaying game = open(1, "es", ConstantsLevels.MEDIUM, "sonidos/es/sounds_es_manzana.mp3");

		assertTrue(Screens.text(game, "Manzana").isVisible());
		// A card image's texture is named after its file without the extension, here data_apple.
		assertEquals(1, Screens.sprites(game, "data_apple").size());
	}

	@Test
	public void theLevelDecidesHowTheWordIsShown() throws InterruptedException {
		ActivityGamePlaying easy = open(0, "es", ConstantsLevels.EASY, "sonidos/es/sounds_es_perro.mp3");
		// The easy level shows the word in upper case.
		assertTrue(Screens.text(easy, "PERRO").isVisible());
		// Accents are shown as plain letters, which the keyboard can type.
		assertTrue(Screens.text(easy, "RATON").isVisible());

		ActivityGamePlaying hard = open(0, "en", ConstantsLevels.HARD, "sonidos/en/sounds_en_dog.mp3");
		// The hard level keeps the word's text hidden.
		assertFalse(Screens.text(hard, "Dog").isVisible());
	}

	@Test
	public void spellingTheWordBringsTheBarAndTheBarTheNextCard() throws InterruptedException {
		ActivityGamePlaying game = open(0, "en", ConstantsLevels.EASY, "sonidos/en/sounds_en_dog.mp3");
		// The eraser is found by its type, not by a texture name.
		Entity eraser = Screens.entities(game).stream().filter(e -> e instanceof GraphicBorrador).findFirst().get();
		Screens.tap(game, eraser);
		assertEquals("", game.getCadenaTocada());

		// Typing d, o and x gives "dox"; one eraser tap leaves "do", and g then completes "dog",
		// after which the typed string is cleared and the success bar shows.
		for (String letter : new String[] { "d", "o", "x" }) {
			Screens.tap(game, Screens.text(game, letter));
		}
		assertEquals("dox", game.getCadenaTocada());
		Screens.tap(game, eraser);
		assertEquals("do", game.getCadenaTocada());
		Screens.tap(game, Screens.text(game, "g"));
		Screens.run(3);

		assertEquals("", game.getCadenaTocada());
		assertTrue(game.getRectangle().isVisible());
		Entity bar = Screens.text(game, "Very good!").getParent();
		// The bar must fit inside the 480 px wide camera.
		assertTrue(bar.getX() + bar.getWidth() <= 480);

		// A double tap on the bar still brings only the next card.
		Screens.tap(game, bar);
		Screens.tap(game, bar);
		Screens.run(2);
		assertFalse(game.getRectangle().isVisible());
		assertEquals("cat", game.getCards().getCadenaActual());
		// The cat sound is counted exactly once, so the second tap neither skipped a card nor
		// replayed one.
		assertEquals(1, Screens.played("sonidos/en/sounds_en_cat.mp3"));
	}

	@Test
	public void aRepeatedLetterIsAttachedOnceAndTheLettersAfterItStillAre() throws InterruptedException {
		ActivityGamePlaying game = open(0, "en", ConstantsLevels.EASY, "sonidos/en/sounds_en_dog.mp3");
		// The repeated "a" comes before "b", so two copies of "b" show that the letters after a
		// duplicate are still attached.
		new ResourceLetras(game, new String[] { "a", "a", "b" }).doAttachs();

		// Each letter is on the game's keyboard already, and now once more.
		for (String letter : new String[] { "a", "b" }) {
			assertEquals(2, Screens.entities(game).stream()
					.filter(e -> e instanceof Text && letter.contentEquals(((Text) e).getText())).count());
		}
	}

	@Test
	public void theIconsRepeatTheWordAndMoveBetweenTheCards() throws InterruptedException {
		ActivityGamePlaying game = open(0, "en", ConstantsLevels.EASY, "sonidos/en/sounds_en_dog.mp3");
		// Going back from the first card keeps the first card.
		tapIcon(game, "back");
		assertEquals("dog", game.getCards().getCadenaActual());

		tapIcon(game, "speaker");
		// Two plays: the one on opening and the one from the speaker.
		assertEquals(2, Screens.played("sonidos/en/sounds_en_dog.mp3"));

		tapIcon(game, "next");
		assertEquals("cat", game.getCards().getCadenaActual());
		assertEquals(1, Screens.played("sonidos/en/sounds_en_cat.mp3"));
		tapIcon(game, "back");
		assertEquals("dog", game.getCards().getCadenaActual());
	}

	@Test
	public void afterTheLastCardTheCardSelectionOpens() throws InterruptedException {
		ActivityGamePlaying game = open(1, "en", ConstantsLevels.EASY, "sonidos/en/sounds_en_apple.mp3");
		// Three next taps reach pear, the fourth and last card of category 1, and start nothing
		// yet.
		for (int i = 0; i < 3; i++) {
			tapIcon(game, "next");
		}
		assertEquals("pear", game.getCards().getCadenaActual());
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// Next on the last card opens the card selection.
		tapIcon(game, "next");
		assertEquals(ActivityGameCardSelection.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity().getComponent().getClassName());
	}
}

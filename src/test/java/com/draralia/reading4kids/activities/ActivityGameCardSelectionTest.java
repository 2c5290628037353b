/*
 * Plays the card selection screen through Screens: arrow taps and swipes across the row move the
 * selected card, the selection stops at the first card and at the soon card, a flag tap changes
 * the language, and a level button starts the game. The selected card and the language outlive the
 * activity, so a second activity opened in the same test starts from them.
 */
package com.draralia.reading4kids.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.draralia.reading4kids.Screens;
import com.draralia.reading4kids.constants.ConstantsLevels;

import java.util.Comparator;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityGameCardSelectionTest {

	/**
	 * The height of the card row's centre, so swipes at this y land on the card frames.
	 */
	private static final float ROW_Y = 340;

	private ActivityGameCardSelection open() {
		ActivityGameCardSelection selection = Robolectric.buildActivity(ActivityGameCardSelection.class).setup().get();
		// One second of game time lets the row finish sliding into place before the test touches
		// it.
		Screens.run(1);
		return selection;
	}

	private static Sprite rightArrow(ActivityGameCardSelection selection) {
		List<Sprite> arrows = Screens.sprites(selection, "flecha");
		return arrows.get(0).getX() > arrows.get(1).getX() ? arrows.get(0) : arrows.get(1);
	}

	private static Sprite flag(ActivityGameCardSelection selection, String texture) {
		return Screens.sprites(selection, texture).get(0);
	}

	@Test
	public void arrowsAndSwipesMoveTheSelectionWhichIsKept() {
		ActivityGameCardSelection selection = open();
		Screens.tap(selection, rightArrow(selection));
		Screens.run(1);
		List<Sprite> frames = Screens.sprites(selection, "cuadrado");
		assertEquals(1, selection.getActual());
		assertEquals(1f, frames.get(1).getAlpha(), 0.001f);
		// Only the selected frame is at full alpha; the one left behind drops to 0.2.
		assertEquals(0.2f, frames.get(0).getAlpha(), 0.001f);

		// A drag from x 300 to 180 is 120 px to the left, well over the 20 px a tap may move, so
		// the row moves on to card 2.
		Screens.swipe(selection, 300, ROW_Y, 180);
		Screens.run(1);
		assertEquals(2, selection.getActual());

		ActivityGameCardSelection again = open();
		assertEquals(2, again.getActual());
		// The kept card slides back to the selected place, where the first card stands at first.
		assertEquals(140, Screens.sprites(again, "cuadrado").get(2).convertLocalToSceneCoordinates(0, 0)[0], 0.5f);

		// An arrow pressed while the kept card still slides in ends the row on the card it selects.
		ActivityGameCardSelection hurried = Robolectric.buildActivity(ActivityGameCardSelection.class).setup().get();
		// Only 0.2 s passes, so the kept card 2 is still sliding in when the left arrow, the one
		// with the smaller x, is tapped; the selection must end on card 1 with its frame at x 140.
		Screens.run(0.2);
		Screens.tap(hurried, Screens.sprites(hurried, "flecha").stream().min(Comparator.comparing(Sprite::getX)).get());
		Screens.run(1);
		assertEquals(1, hurried.getActual());
		assertEquals(140, Screens.sprites(hurried, "cuadrado").get(1).convertLocalToSceneCoordinates(0, 0)[0], 0.5f);
	}

	@Test
	public void theSelectionStaysBetweenTheFirstAndTheSoonCard() {
		ActivityGameCardSelection selection = open();
		// A drag to the right on the first card has no previous card to bring, so the selection
		// stays at 0.
		Screens.swipe(selection, 180, ROW_Y, 300);
		Screens.run(1);
		assertEquals(0, selection.getActual());

		// Four right taps from card 0 stop at card 2, the soon frame that follows the two
		// categories.
		for (int i = 0; i < 4; i++) {
			Screens.tap(selection, rightArrow(selection));
			Screens.run(1);
		}
		assertEquals(2, selection.getActual());
	}

	@Test
	public void aFlagChoosesTheLanguageWhichIsKept() {
		ActivityGameCardSelection selection = open();
		assertEquals(1f, flag(selection, "english").getAlpha(), 0.001f);
		// The flag redraws both alphas inside its own touch handler, so no game time is needed
		// before checking.
		Screens.tap(selection, flag(selection, "spanish"));
		assertEquals(1f, flag(selection, "spanish").getAlpha(), 0.001f);
		assertEquals(0.2f, flag(selection, "english").getAlpha(), 0.001f);

		ActivityGameCardSelection again = open();
		assertEquals(1f, flag(again, "spanish").getAlpha(), 0.001f);
		assertEquals(0.2f, flag(again, "english").getAlpha(), 0.001f);
	}

	@Test
	public void aLevelButtonOpensTheGameWithTheSelection() {
		ActivityGameCardSelection selection = open();
		Screens.tap(selection, rightArrow(selection));
		Screens.run(1);
		Screens.tap(selection, flag(selection, "spanish"));
		// The level label is a child of its button, so the tap goes to the centre of the parent.
		Screens.tap(selection, Screens.text(selection, "Medium").getParent());
		Screens.run(1);

		Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ActivityGamePlaying.class.getName(), game.getComponent().getClassName());
		assertEquals(1, game.getIntExtra("card", -1));
		assertEquals("es", game.getStringExtra("lang"));
		assertEquals(ConstantsLevels.MEDIUM, game.getSerializableExtra("nivel"));
		assertTrue(selection.isFinishing());
	}

	@Test
	public void theSoonCardOpensNothing() {
		ActivityGameCardSelection selection = open();
		// Two taps bring the soon card, where a level button starts no activity.
		for (int i = 0; i < 2; i++) {
			Screens.tap(selection, rightArrow(selection));
			Screens.run(1);
		}
		Screens.tap(selection, Screens.text(selection, "Easy").getParent());
		Screens.run(1);

		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}

/*
 * Opens the main menu and checks that its option is nudged right and back, that the logo, the
 * tapiz and a scrolled background show, and that a tap on the option starts the card selection.
 */
package com.draralia.reading4kids.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.draralia.reading4kids.Screens;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityGameMenuMainTest {

	@Test
	public void showsTheMenuAndItsOptionOpensTheCardSelection() {
		ActivityGameMenuMain menu = Robolectric.buildActivity(ActivityGameMenuMain.class).setup().get();
		// The option is nudged right and back when the menu shows.
		Entity option = Screens.text(menu, "Play").getParent();
		float x = option.getX();
		// The nudge is two 0.5 s moves, so halfway through it stands 20 px to the right, and after
		// one second it is back where it started.
		Screens.run(0.5);
		assertEquals(x + 20, option.getX(), 0.5f);
		Screens.run(0.5);
		assertEquals(x, option.getX(), 0.5f);

		assertEquals(1, Screens.sprites(menu, "logo").size());
		assertEquals(1, Screens.sprites(menu, "tapiz").size());
		assertTrue(menu.getScene().getBackground().getParallaxValue() > 0);

		Screens.tap(menu, option);

		assertEquals(ActivityGameCardSelection.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity().getComponent().getClassName());
	}
}

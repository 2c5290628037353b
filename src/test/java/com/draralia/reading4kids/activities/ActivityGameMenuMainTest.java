package com.draralia.reading4kids.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.draralia.reading4kids.Screens;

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
		Screens.run(1);

		assertEquals(1, Screens.sprites(menu, "logo").size());
		assertEquals(1, Screens.sprites(menu, "tapiz").size());
		assertTrue(menu.getScene().getBackground().getParallaxValue() > 0);

		Screens.tap(menu, Screens.text(menu, "Play").getParent());

		assertEquals(ActivityGameCardSelection.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity().getComponent().getClassName());
	}
}

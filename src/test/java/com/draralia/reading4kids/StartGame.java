/*
 * Starts whatever activity the manifest names as launcher, with the launch intent Android would
 * use, and lets its main looper run for one second. It then prints the activity's name, the
 * background's parallax value and the scene tree, one entity per line, each with its kind, its
 * texture region or text, its scene position, its scaled size, its alpha and a mark when hidden.
 */
package com.draralia.reading4kids;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test: starts the manifest's launcher activity under Robolectric as
 * Android does, lets the engine run for a second and prints what its scene holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		// The class is looked up by the component's name, so any launcher the manifest declares
		// gets started; asSubclass throws ClassCastException if that class is not an Activity.
		Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		BaseGameActivity activity = (BaseGameActivity) Robolectric.buildActivity(screen, launcher).setup().get();
		Screens.run(1);
		System.out.println(screen.getSimpleName() + ", background scrolled to "
				+ activity.getEngine().getScene().getBackground().getParallaxValue());
		print(activity.getEngine().getScene(), "");
	}

	private static void print(Entity entity, String indent) {
		// Scene coordinates of the local origin, so nested entities print where they are drawn,
		// not relative to their parent.
		float[] scene = entity.convertLocalToSceneCoordinates(0, 0);
		StringBuilder line = new StringBuilder(indent).append(kind(entity.getClass()));
		if (entity instanceof Sprite) {
			line.append(" \"").append(((Sprite) entity).getTextureRegion()).append('"');
		} else if (entity instanceof Text) {
			line.append(" '").append(((Text) entity).getText()).append('\'');
		}
		line.append(String.format(" at (%.0f, %.0f) size %.0fx%.0f alpha %.2f%s", scene[0], scene[1],
				entity.getWidth() * entity.getScaleX(), entity.getHeight() * entity.getScaleX(), entity.getAlpha(),
				entity.isVisible() ? "" : " hidden"));
		System.out.println(line);
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(entity.getChildByIndex(i), indent + "  ");
		}
	}

	/**
	 * Anonymous subclasses, such as the sprites made with an overridden onAreaTouched, have an
	 * empty simple name, so the name of the nearest named superclass is printed instead.
	 */
	private static String kind(Class<?> type) {
		return type.isAnonymousClass() ? kind(type.getSuperclass()) : type.getSimpleName();
	}
}

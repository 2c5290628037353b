package com.draralia.reading4kids;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.BaseGameActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * What the tests do as a player: let the game run, find what a screen shows and touch it where it is drawn.
 */
public final class Screens {

	private Screens() {
	}

	public static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Every entity of the screen's scene, parents before their children. */
	public static List<Entity> entities(BaseGameActivity activity) {
		List<Entity> all = new ArrayList<Entity>();
		collect(activity.getEngine().getScene(), all);
		return all;
	}

	private static void collect(Entity entity, List<Entity> all) {
		all.add(entity);
		for (int i = 0; i < entity.getChildCount(); i++) {
			collect(entity.getChildByIndex(i), all);
		}
	}

	public static List<Sprite> sprites(BaseGameActivity activity, String texture) {
		List<Sprite> found = new ArrayList<Sprite>();
		for (Entity entity : entities(activity)) {
			if (entity instanceof Sprite && texture.equals(((Sprite) entity).getTextureRegion().toString())) {
				found.add((Sprite) entity);
			}
		}
		return found;
	}

	public static Text text(BaseGameActivity activity, String text) {
		for (Entity entity : entities(activity)) {
			if (entity instanceof Text && text.contentEquals(((Text) entity).getText())) {
				return (Text) entity;
			}
		}
		return null;
	}

	/** A tap on the middle of the entity as the screen shows it. */
	public static void tap(BaseGameActivity activity, Entity entity) {
		float[] centre = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		swipe(activity, centre[0], centre[1], centre[0]);
	}

	/** A touch down at (fromX, y) of the camera, lifted at (toX, y), given to the game's view as pixels. */
	public static void swipe(BaseGameActivity activity, float fromX, float y, float toX) {
		View view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		float toPixelsX = view.getWidth() / 480f;
		float toPixelsY = view.getHeight() / 800f;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX * toPixelsX, y * toPixelsY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX * toPixelsX, y * toPixelsY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX * toPixelsX, y * toPixelsY, 0));
	}

	/** How many times the sound stand-in has played the asset so far. */
	public static int played(String asset) {
		int times = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sound")) {
			if (item.msg.startsWith("play " + asset + " ")) {
				times++;
			}
		}
		return times;
	}

	/** Waits up to five seconds for the sounds loaded off the main thread to play the asset. */
	public static boolean awaitPlayed(String asset) throws InterruptedException {
		for (int i = 0; i < 500 && played(asset) == 0; i++) {
			Thread.sleep(10);
		}
		return played(asset) > 0;
	}
}

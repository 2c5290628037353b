/* Stand-in for AndEngine (see README, stubs/): the root entity, with its background, touch areas and scene
 * touch listener. */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private ArrayList<Entity> mBoundTouchAreas;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private ParallaxBackground mBackground;

	public void registerTouchArea(final Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public ParallaxBackground getBackground() {
		return mBackground;
	}

	public void setBackground(final ParallaxBackground pBackground) {
		mBackground = pBackground;
	}

	/**
	 * Each touch area that contains the point gets the touch, in area-local coordinates, then the scene
	 * touch listener; with binding on, the areas touched on down also get the following moves and the up.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		ArrayList<Entity> areas = mBoundTouchAreas;
		if (areas == null || pSceneTouchEvent.isActionDown()) {
			areas = new ArrayList<Entity>();
			for (final Entity area : mTouchAreas) {
				if (area.contains(x, y)) {
					areas.add(area);
				}
			}
		}
		if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
			mBoundTouchAreas = areas;
		} else if (pSceneTouchEvent.isActionUp()) {
			mBoundTouchAreas = null;
		}
		for (final Entity area : areas) {
			final float[] local = area.convertSceneToLocalCoordinates(x, y);
			if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mBackground != null) {
			mBackground.onUpdate(pSecondsElapsed);
		}
		super.onUpdate(pSecondsElapsed);
	}
}

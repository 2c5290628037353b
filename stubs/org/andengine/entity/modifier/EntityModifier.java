/* Stand-in for AndEngine (see README, stubs/): a change of an entity over time, advanced by the entity's
 * updates, with a callback when it starts and one when it finishes. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public abstract class EntityModifier {

	private boolean mStarted;
	private boolean mFinished;

	/** Returns the seconds it used of those given. */
	public final float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pEntity);
		}
		final float used = onManagedUpdate(pSecondsElapsed, pEntity);
		if (isDone()) {
			mFinished = true;
			onModifierFinished(pEntity);
		}
		return used;
	}

	public boolean isFinished() {
		return mFinished;
	}

	protected abstract float onManagedUpdate(float pSecondsElapsed, Entity pEntity);

	protected abstract boolean isDone();

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}

/* Stand-in for AndEngine (see README, stubs/): runs its modifiers one after another. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;
	private int mCurrent;

	/**
	 * No modifiers are accepted here, and the modifier then finishes at its first update;
	 * AndEngine throws IllegalArgumentException.
	 */
	public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		while (mCurrent < mEntityModifiers.length) {
			used += mEntityModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pEntity);
			if (!mEntityModifiers[mCurrent].isFinished()) {
				break;
			}
			mCurrent++;
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		return mCurrent == mEntityModifiers.length;
	}
}

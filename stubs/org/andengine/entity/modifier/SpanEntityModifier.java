/* Stand-in for AndEngine (see README, stubs/): a modifier that takes one or two values from their start to
 * their end over its duration, along its ease. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

abstract class SpanEntityModifier extends EntityModifier {

	private final float mDuration;
	private final float mFromA;
	private final float mToA;
	private final float mFromB;
	private final float mToB;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	SpanEntityModifier(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB,
			final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
		mEaseFunction = pEaseFunction;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final Entity pEntity) {
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		final float percentage = mDuration <= 0 ? 1 : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValues(pEntity, mFromA + (mToA - mFromA) * percentage, mFromB + (mToB - mFromB) * percentage);
		return used;
	}

	@Override
	protected boolean isDone() {
		return mSecondsElapsed >= mDuration;
	}

	protected abstract void onSetValues(Entity pEntity, float pValueA, float pValueB);
}

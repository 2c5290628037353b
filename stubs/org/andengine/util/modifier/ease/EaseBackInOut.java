/* Stand-in for AndEngine (see README, stubs/): the "back" ease in and out, which overshoots at both ends. */
package org.andengine.util.modifier.ease;

public class EaseBackInOut implements IEaseFunction {

	private static final float OVERSHOOT = 1.70158f * 1.525f;
	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		float p = 2 * pSecondsElapsed / pDuration;
		if (p < 1) {
			return 0.5f * p * p * ((OVERSHOOT + 1) * p - OVERSHOOT);
		}
		p -= 2;
		return 0.5f * (p * p * ((OVERSHOOT + 1) * p + OVERSHOOT) + 2);
	}
}

/* Stand-in for AndEngine (see README, stubs/): how far along a modifier's values are at a time of its duration. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {

	IEaseFunction LINEAR = (pSecondsElapsed, pDuration) -> pSecondsElapsed / pDuration;

	float getPercentage(float pSecondsElapsed, float pDuration);
}

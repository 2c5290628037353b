/* Stand-in for AndEngine (see README, stubs/): the screen orientations; the manifest fixes the real one. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}

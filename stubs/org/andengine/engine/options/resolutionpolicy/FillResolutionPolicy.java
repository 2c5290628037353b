/* Stand-in for AndEngine (see README, stubs/): the camera stretched over the whole view, as Engine.onTouch
 * maps touches. */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}

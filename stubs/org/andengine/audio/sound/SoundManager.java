/* Stand-in for AndEngine (see README, stubs/): the engine's sounds are made against it; it keeps nothing. */
package org.andengine.audio.sound;

public class SoundManager {
}

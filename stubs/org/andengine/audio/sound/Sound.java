/* Stand-in for AndEngine (see README, stubs/): no audio is played; each play is logged (tag "Sound") with
 * the asset's path and volume, so that a run can see which sound played. */
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {

	private final String mAssetPath;
	private float mVolume = 1;

	Sound(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}

	public void play() {
		Log.i("Sound", "play " + mAssetPath + " at volume " + mVolume);
	}
}

/* Stand-in for the maker's ad service (see README, stubs/): shows no ad. */
package com.oman.gameutilsanengine.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class GUtilsAdsRemote {

	public GUtilsAdsRemote(final Context context, final String packageName) {
	}

	public void checkPubli(final Activity activity, final FrameLayout layout, final String idAd,
			final String idAdInterstitial, final String bannerSize) {
	}
}

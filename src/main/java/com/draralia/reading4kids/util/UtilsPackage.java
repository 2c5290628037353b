package com.draralia.reading4kids.util;

import android.content.Context;

import com.draralia.reading4kids.constants.ConstantsGeneric;

/**
 * What depends on the version of the app: its name, which keys the shared variables, and its ad units.
 */
public class UtilsPackage {

	private final Context context;

	public UtilsPackage(Context context) {
		this.context = context;
	}

	/**
	 * The premium version is the one whose package ends in its name.
	 */
	public String getAppName() {
		if (context.getPackageName().endsWith(ConstantsGeneric.APPNAME_PREM)) {
			return ConstantsGeneric.APPNAME_PREM;
		}
		return ConstantsGeneric.APPNAME;
	}

	public String getIdAd() {
		return ConstantsGeneric.MY_AD_UNIT_ID;
	}

	public String getIdAdInterstitial() {
		return ConstantsGeneric.MY_AD_UNIT_ID_INTERSTITIAL;
	}

	public String getBannerSize() {
		return "BANNER";
	}
}

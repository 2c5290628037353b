/* Stand-in for the maker's version-check service (see README, stubs/): checks nothing and shows nothing. */
package com.oman.gameutilsanengine;

import android.content.Context;

import org.andengine.ui.activity.BaseGameActivity;

public class GUtilsDialogManagements {

	public GUtilsDialogManagements(final Context context, final String appName, final BaseGameActivity activity) {
	}

	public void doChecks() {
	}
}

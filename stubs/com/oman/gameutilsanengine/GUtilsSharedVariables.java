/* Replacement for the maker's game utilities (see README, stubs/): string and int variables kept in the
 * SharedPreferences of the given name; an unset string reads null, an unset int 0. */
package com.oman.gameutilsanengine;

import android.content.Context;
import android.content.SharedPreferences;

public class GUtilsSharedVariables {

	private final SharedPreferences preferences;

	public GUtilsSharedVariables(final Context context, final String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getVariable(final String key) {
		return preferences.getString(key, null);
	}

	public void setVariable(final String key, final String value) {
		preferences.edit().putString(key, value).apply();
	}

	public int getVariableInt(final String key) {
		return preferences.getInt(key, 0);
	}

	public void setVariableInt(final String key, final int value) {
		preferences.edit().putInt(key, value).apply();
	}
}

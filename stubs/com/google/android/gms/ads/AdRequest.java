/* Stand-in for Google Mobile Ads (see README, stubs/): an ad service, so no ad is ever asked for. */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

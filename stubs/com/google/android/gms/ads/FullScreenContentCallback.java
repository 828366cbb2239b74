/*
 * Stand-in for play-services-ads FullScreenContentCallback: the events of a shown ad;
 * every method is optional to override, as in the library.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

/*
 * Stand-in for play-services-ads FullScreenContentCallback (scrambled l_2): the events of a shown ad;
 * every method is optional to override, as in the library.
 */
package com.google.android.gms.ads;

public abstract class l_2 {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a adError) {
    }

    /** onAdImpression */
    public void c() {
    }

    /** onAdShowedFullScreenContent */
    public void d() {
    }
}

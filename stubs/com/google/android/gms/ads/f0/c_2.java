/*
 * Stand-in for play-services-ads RewardedAdLoadCallback (scrambled f0.c_2): the outcome of a rewarded-ad load.
 */
package com.google.android.gms.ads.f0;

import com.google.android.gms.ads.m;

public abstract class c_2 {
    /** onAdFailedToLoad */
    public void a(m loadAdError) {
    }

    /** onAdLoaded */
    public void b(b_2 rewardedAd) {
    }
}

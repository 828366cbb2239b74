/*
 * Stand-in for play-services-ads OnUserEarnedRewardListener (scrambled q): told the reward when an ad
 * has been watched; a() = onUserEarnedReward().
 */
package com.google.android.gms.ads;

public interface q {
    void a(com.google.android.gms.ads.f0.a rewardItem);
}

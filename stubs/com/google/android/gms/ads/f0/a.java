/*
 * Stand-in for play-services-ads RewardItem (scrambled f0.a): the reward a rewarded ad grants.
 * b() = getAmount(), a() = getType() (RewardLogger reads them in the AdMob sample's order: amount, then type).
 */
package com.google.android.gms.ads.f0;

public final class a {
    private final int amount;
    private final String type;

    public a(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int b() {
        return amount;
    }

    public String a() {
        return type;
    }
}

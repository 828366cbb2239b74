package com.cyreza.vehicleapp.ui.dialog.watchads;

import android.util.Log;

import g.t;
import g.z.b.l_2;
import g.z.c.m;

/**
 * One-argument function wrapper that logs an earned reward.
 */
final class RewardLogger extends m implements l_2 {
    public static final RewardLogger INSTANCE;

    public final void logReward(com.google.android.gms.ads.f0.a rewardItem) {
        g.z.c.l_2.e(rewardItem, "rewardItem");
        // Reward amount and type are read but not used; only a fixed message is logged.
        rewardItem.b();
        rewardItem.a();
        Log.d("TAG", "User earned the reward.");
    }

    @Override
    public Object k(Object o) {
        logReward((com.google.android.gms.ads.f0.a) o);
        // Returns the unit value, as a one-argument function must.
        return t.a;
    }

    RewardLogger() {
        super(1);
    }

    static {
        RewardLogger instance = new RewardLogger();
        INSTANCE = instance;
    }
}

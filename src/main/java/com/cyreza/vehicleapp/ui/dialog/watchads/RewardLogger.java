/*
 * Single-argument function that logs a debug message when a user earns a rewarded-ad reward.
 * invoke casts its argument to RewardItem, passes it to logReward and returns Unit.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RewardLogger extends Lambda implements Function1 {
    public static final RewardLogger INSTANCE;

    public final void logReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        // Throws on a null reward item before anything is logged.
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        rewardItem.getAmount();
        rewardItem.getType();
        Log.d("TAG", "User earned the reward.");
    }

    @Override
    public Object invoke(Object o) {
        logReward((com.google.android.gms.ads.rewarded.RewardItem) o);
        return Unit.INSTANCE;
    }

    RewardLogger() {
        super(1);
    }

    static {
        INSTANCE = new RewardLogger();
    }
}

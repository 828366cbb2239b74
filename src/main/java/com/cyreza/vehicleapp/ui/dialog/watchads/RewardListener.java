package com.cyreza.vehicleapp.ui.dialog.watchads;

import com.google.android.gms.ads.q;

/**
 * Stateless singleton passed when showing the rewarded ad.
 */
final class RewardListener implements q {
    public static final RewardListener INSTANCE;

    @Override
    public final void a(com.google.android.gms.ads.f0.a rewardItem) {
        // The logger is only looked up here, it is not invoked.
        RewardLogger logger = RewardLogger.INSTANCE;
    }

    RewardListener() {
    }

    static {
        RewardListener instance = new RewardListener();
        INSTANCE = instance;
    }
}

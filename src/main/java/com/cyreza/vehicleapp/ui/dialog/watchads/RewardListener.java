package com.cyreza.vehicleapp.ui.dialog.watchads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stateless singleton passed when showing the rewarded ad.
 */
final class RewardListener implements OnUserEarnedRewardListener {
    public static final RewardListener INSTANCE;

    @Override
    public final void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        // The logger is only looked up here, it is not invoked.
        RewardLogger logger = RewardLogger.INSTANCE;
    }

    RewardListener() {
    }

    static {
        INSTANCE = new RewardListener();
    }
}

/*
 * Stand-in for play-services-ads RewardedAd. There is no ad network here: whoever plays the network
 * (a test, the app's start) hands in a ready ad with offer(); the next load delivers it, and with
 * none handed in the load fails. Showing an ad reports it shown, grants its reward, then reports it dismissed.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private static RewardedAd offered;

    private final RewardItem reward;
    private FullScreenContentCallback callback;

    public RewardedAd(int rewardAmount, String rewardType) {
        this.reward = new RewardItem(rewardAmount, rewardType);
    }

    /** Hands in the ad the network serves next; the next load takes it. */
    public static synchronized void offer(RewardedAd ad) {
        offered = ad;
    }

    private static synchronized RewardedAd takeOffered() {
        RewardedAd ad = offered;
        offered = null;
        return ad;
    }

    /** The outcome arrives later on the main thread, as from the library. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // The unit id and request are ignored here: any load takes whichever ad was offered.
        RewardedAd ad = takeOffered();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad available"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs at once and shows nothing here, unlike the library, which opens a full-screen ad.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        rewardListener.onUserEarnedReward(reward);
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}

/*
 * Stand-in for play-services-ads RewardedAd (scrambled f0.b_2). There is no ad network here: whoever plays
 * the network (a test, the app's start) hands in a ready ad with offer(); the next load delivers it, and with
 * none handed in the load fails. Showing an ad reports it shown, grants its reward, then reports it dismissed.
 */
package com.google.android.gms.ads.f0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.q;

public final class b_2 {
    private static b_2 offered;

    private final a reward;
    private l_2 callback;

    public b_2(int rewardAmount, String rewardType) {
        this.reward = new a(rewardAmount, rewardType);
    }

    /** Hands in the ad the network serves next; the next load takes it. */
    public static synchronized void offer(b_2 ad) {
        offered = ad;
    }

    private static synchronized b_2 takeOffered() {
        b_2 ad = offered;
        offered = null;
        return ad;
    }

    /** load(): the outcome arrives later on the main thread, as from the library. */
    public static void a(Context context, String adUnitId, f_2 adRequest, c_2 loadCallback) {
        b_2 ad = takeOffered();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.b(ad);
            } else {
                loadCallback.a(new m("No ad available"));
            }
        });
    }

    /** setFullScreenContentCallback() */
    public void b(l_2 callback) {
        this.callback = callback;
    }

    /** show() */
    public void c(Activity activity, q rewardListener) {
        if (callback != null) {
            callback.d();
        }
        rewardListener.a(reward);
        if (callback != null) {
            callback.a();
        }
    }
}

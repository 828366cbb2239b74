/*
 * Stand-in for play-services-analytics GoogleAnalytics.
 * Nothing is tracked here: the start-up call only gets the one instance back.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}

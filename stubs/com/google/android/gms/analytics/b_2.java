/*
 * Stand-in for play-services-analytics GoogleAnalytics (scrambled b_2; b(Context) = getInstance()).
 * Nothing is tracked here: the start-up call only gets the one instance back.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 b(Context context) {
        return INSTANCE;
    }
}

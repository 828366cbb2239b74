/*
 * Stand-in for firebase-analytics-ktx (Firebase.analytics): gives the one no-op FirebaseAnalytics.
 */
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

/**
 * Every call returns the same instance, made once when the class loads, whatever Firebase is
 * passed.
 */
public final class AnalyticsKt {
    private static final FirebaseAnalytics ANALYTICS = new FirebaseAnalytics();

    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return ANALYTICS;
    }
}

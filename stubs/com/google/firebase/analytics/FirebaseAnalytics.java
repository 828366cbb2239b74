/*
 * Stand-in for firebase-analytics FirebaseAnalytics: nothing is logged here.
 */
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
}

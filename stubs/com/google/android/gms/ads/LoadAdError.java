/*
 * Stand-in for play-services-ads LoadAdError: the error a failed ad load reports.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}

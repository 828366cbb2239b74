/*
 * Stand-in for play-services-ads LoadAdError (scrambled m): the error a failed ad load reports.
 */
package com.google.android.gms.ads;

public final class m extends a {
    public m(String message) {
        super(message);
    }
}

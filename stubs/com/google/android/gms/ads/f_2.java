/*
 * Stand-in for play-services-ads AdRequest (scrambled f_2; nested a = AdRequest.Builder, c() = build()).
 * There is no ad network here, so a request carries nothing.
 */
package com.google.android.gms.ads;

public final class f_2 {
    private f_2() {
    }

    public static final class a {
        public f_2 c() {
            return new f_2();
        }
    }
}

/*
 * Stand-in for play-services-ads AdError (scrambled a): holds the error message; c() = getMessage().
 */
package com.google.android.gms.ads;

public class a {
    private final String message;

    public a(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}

package com.cyreza.vehicleapp.di;

import com.cyreza.vehicleapp.utils.Globals;

import h.e0;
import h.g0;
import h.z;

/**
 * Adds the API key, the device type and, when a session token is present, the authorization header.
 */
final class AuthInterceptor implements z {
    /**
     * The key is sent as a header value on every request.
     */
    final String apiKey;

    AuthInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public final g0 a(z.a chain) {
        e0.a requestBuilder = chain.o().h();
        requestBuilder.c("apiKey", apiKey);
        // Every request carries deviceType 2, whether or not a user is present.
        requestBuilder.c("deviceType", "2");
        if (Globals.getInstance().hasUser()) {
            CharSequence authHeader = Globals.getInstance().getToken();
            // Authorization is added only when a user exists and the token is non-empty. Otherwise
            // the request goes without it.
            if (authHeader.length() > 0) {
                final String token = Globals.getInstance().getToken();
                requestBuilder.c("Authorization", token);
            }
        }
        // Proceeds with the rebuilt request so the added headers reach the server.
        return chain.a(requestBuilder.b());
    }
}

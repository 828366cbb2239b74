package com.cyreza.vehicleapp.di;

import com.cyreza.vehicleapp.globals.SessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API key, the device type and, when a session token is present, the authorization header.
 */
final class AuthInterceptor implements Interceptor {
    /**
     * The key is sent as a header value on every request.
     */
    final String apiKey;

    AuthInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.header("apiKey", apiKey);
        // Every request carries deviceType 2, whether or not a user is present.
        requestBuilder.header("deviceType", "2");
        if (SessionManager.getInstance().hasUser()) {
            CharSequence authHeader = SessionManager.getInstance().getAuthHeader();
            // Authorization carries the user's bearer access token and is added only when a user exists. Otherwise
            // the request goes without it.
            if (authHeader.length() > 0) {
                final String token = SessionManager.getInstance().getAuthHeader();
                requestBuilder.header("Authorization", token);
            }
        }
        // Proceeds with the rebuilt request so the added headers reach the server.
        return chain.proceed(requestBuilder.build());
    }
}

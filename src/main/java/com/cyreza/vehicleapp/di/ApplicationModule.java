package com.cyreza.vehicleapp.di;

import android.app.Application;

import androidx.room.j_2;
import androidx.room.k_2;

import com.cyreza.vehicleapp.data.local.db.AppDatabase;
import com.cyreza.vehicleapp.data.local.db.HistoryStore;
import com.cyreza.vehicleapp.data.local.db.HistoryStoreImpl;
import com.cyreza.vehicleapp.repository.AppDataManager;
import com.cyreza.vehicleapp.repository.DataManager;
import com.cyreza.vehicleapp.preferences.PreferencesHelper;
import com.cyreza.vehicleapp.preferences.PreferencesManager;
import com.cyreza.vehicleapp.remote.api.AuthApiService;
import com.cyreza.vehicleapp.remote.api.AuthRepository;
import com.cyreza.vehicleapp.remote.api.AuthRepositoryImpl;

import h.c0;
import h.z;

import java.util.concurrent.TimeUnit;

import k.u;

/**
 * Dependency module for Application-level instances
 */
public final class ApplicationModule {

    /**
     * Application-wide providers; each method has a matching factory class in this package.
     */
    public ApplicationModule() {
    }

    // DATABASE INSTANCE

    public final String provideDatabaseName() {
        // Changing this name opens a different database file, and existing stored history is no
        // longer read.
        return "vehicleapp.db";
    }

    public final AppDatabase provideDatabase(String dbName, Application app) {
        // Builds the Room database for AppDatabase under the given name on the application
        // context.
        k_2.a builder = j_2.a(app, AppDatabase.class, dbName);
        builder.e();
        // Casting is needed because the builder returns its generic result type.
        return (AppDatabase) builder.d();
    }

    public final HistoryStore provideDatabaseHelper(HistoryStoreImpl databaseHelper) {
        return databaseHelper;
    }

    // REST SERVICE INSTANCE

    public final String provideBaseUrl() {
        // The trailing slash matters: Retrofit resolves relative endpoint paths against this URL
        // and requires a base ending in "/".
        return "https://vehicle-service.example/api/";
    }

    public final z provideAuthInterceptor(String privateKey) {
        // The private key becomes the value of the apiKey header on every request.
        return new AuthInterceptor(privateKey);
    }

    public final c0 provideOkHttpClient(z mInterceptor) {
        c0.a httpClient = new c0.a();
        httpClient.d(true);
        // The interceptor is added before build, so it applies to every call made by this client.
        httpClient.a(mInterceptor);
        httpClient.J(true);
        // The same 60-second limit is applied to three client timeouts.
        long timeout = 60;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        httpClient.c(timeout, timeUnit);
        httpClient.I(timeout, timeUnit);
        httpClient.K(timeout, timeUnit);
        return httpClient.b();
    }

    public final u provideRetrofit(c0 okHttpClient, String BASE_URL) {
        u.b_2 builder = new u.b_2();
        // The converter factory must be set before build, or response bodies cannot be converted.
        builder.a(k.z.a.a.f());
        builder.b(BASE_URL);
        builder.f(okHttpClient);
        u retrofit = builder.d();
        return retrofit;
    }

    public final AuthRepository provideApiHelper(AuthRepositoryImpl apiHelper) {
        return apiHelper;
    }

    public final AuthApiService provideApiService(u retrofit) {
        return retrofit.b(AuthApiService.class);
    }

    // PREFERENCES INSTANCE

    public final PreferencesHelper providePreferencesHelper(PreferencesManager preferencesHelper) {
        return preferencesHelper;
    }

    public final DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    public final String providePrivateKey() {
        // Both keys come from the native library loaded in the static block. Calling these methods
        // before it loads throws UnsatisfiedLinkError.
        return this.getPrivateKey();
    }

    public final String provideJavaScriptKey() {
        return this.getJavaScriptKey();
    }

    // Keys are supplied by the bundled native library
    public final native String getPrivateKey();

    public final native String getJavaScriptKey();

    static {
        // This runs when the class is first initialised. A missing native-lib for the device ABI
        // fails class loading.
        System.loadLibrary("native-lib");
    }
}

/*
 * Builds the application-wide objects: a Room database and its helper binding, an HTTP stack,
 * preference and data-manager bindings, and two keys read through native methods. The network
 * objects form a chain in which the private key feeds the auth interceptor, the interceptor feeds
 * the OkHttp client, the client and base URL feed Retrofit, and Retrofit creates the API service.
 * Several methods only return their argument, which binds an implementation to its interface type.
 * The static initializer loads the native library when the class is initialized, before any native
 * key method can run.
 */
package com.cyreza.vehicleapp.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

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

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dependency module for Application-level instances
 */
public final class ApplicationModule {

    public ApplicationModule() {
    }

    // DATABASE INSTANCE

    public final String provideDatabaseName() {
        // The file name Room gives the database; changing it makes the app open a different, empty
        // database file instead of the existing one.
        return "vehicleapp.db";
    }

    public final AppDatabase provideDatabase(String dbName, Application app) {
        RoomDatabase.Builder builder = Room.databaseBuilder(app, AppDatabase.class, dbName);
        // The builder returns itself, so the setting sticks without reassignment; on a schema
        // version change with no migration, Room drops and recreates the tables, losing stored
        // rows.
        builder.fallbackToDestructiveMigration();
        return (AppDatabase) builder.build();
    }

    public final HistoryStore provideDatabaseHelper(HistoryStoreImpl databaseHelper) {
        return databaseHelper;
    }

    // REST SERVICE INSTANCE

    public final String provideBaseUrl() {
        // The trailing slash matters: Retrofit resolves relative endpoint paths against this URL
        // and requires a base ending in "/". The system property vehicleapp.baseUrl points the app
        // at another service, such as the local stand-in.
        return System.getProperty("vehicleapp.baseUrl", "https://vehicle-service.example/api/");
    }

    public final Interceptor provideAuthInterceptor(String privateKey) {
        // The key becomes the value of the apiKey header that AuthInterceptor sets on each
        // request.
        return new AuthInterceptor(privateKey);
    }

    public final OkHttpClient provideOkHttpClient(Interceptor interceptor) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.followRedirects(true);
        // Added as an application interceptor, so it runs once for each call before the request
        // leaves the client.
        clientBuilder.addInterceptor(interceptor);
        clientBuilder.retryOnConnectionFailure(true);
        // The same 60-second limit applies to connecting, reading and writing.
        long timeout = 60;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(timeout, timeUnit);
        clientBuilder.readTimeout(timeout, timeUnit);
        clientBuilder.writeTimeout(timeout, timeUnit);
        return clientBuilder.build();
    }

    public final Retrofit provideRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Gson turns JSON response bodies into the service's return types and request objects into
        // JSON.
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        return builder.build();
    }

    public final AuthRepository provideApiHelper(AuthRepositoryImpl apiHelper) {
        return apiHelper;
    }

    public final AuthApiService provideApiService(Retrofit retrofit) {
        // Retrofit builds a runtime implementation of the interface whose methods issue HTTP calls
        // through the configured client and base URL.
        return retrofit.create(AuthApiService.class);
    }

    // PREFERENCES INSTANCE

    public final PreferencesHelper providePreferencesHelper(PreferencesManager preferencesHelper) {
        return preferencesHelper;
    }

    public final DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    public final String providePrivateKey() {
        return this.getPrivateKey();
    }

    public final String provideJavaScriptKey() {
        return this.getJavaScriptKey();
    }

    // Keys are supplied by the bundled native library
    public final native String getPrivateKey();

    public final native String getJavaScriptKey();

    static {
        // Runs once when the class is initialized; if the library cannot be found,
        // UnsatisfiedLinkError is thrown and the class fails to initialize.
        System.loadLibrary("native-lib");
    }
}

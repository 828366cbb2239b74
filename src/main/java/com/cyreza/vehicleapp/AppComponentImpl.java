/*
 * Builds and holds the app's dependency graph at three levels: one application component,
 * activity-retained components, and per-activity and per-fragment components nested as inner
 * classes. Application-wide objects (network client chain, database, history store, preferences,
 * data manager) are each built once on first request through a double-checked lock on a per-field
 * sentinel, then shared by every nested component. Activity and fragment components expose one
 * view model factory built from a map of ten view model class names to switching providers. Those
 * providers hand each view model factory a provider of the shared data manager, so nothing in the
 * data layer is built until a view model first asks for it.
 */
package com.cyreza.vehicleapp;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cyreza.vehicleapp.data.local.db.AppDatabase;
import com.cyreza.vehicleapp.data.local.db.HistoryStore;
import com.cyreza.vehicleapp.data.local.db.HistoryStoreImpl;
import com.cyreza.vehicleapp.di.ApiHelperFactory;
import com.cyreza.vehicleapp.di.ApiServiceFactory;
import com.cyreza.vehicleapp.di.ApplicationModule;
import com.cyreza.vehicleapp.di.AuthInterceptorFactory;
import com.cyreza.vehicleapp.di.BaseUrlFactory;
import com.cyreza.vehicleapp.di.DataManagerFactory;
import com.cyreza.vehicleapp.di.DatabaseFactory;
import com.cyreza.vehicleapp.di.DatabaseHelperFactory;
import com.cyreza.vehicleapp.di.DatabaseNameFactory;
import com.cyreza.vehicleapp.di.JavaScriptKeyFactory;
import com.cyreza.vehicleapp.di.OkHttpClientFactory;
import com.cyreza.vehicleapp.di.PreferencesHelperFactory;
import com.cyreza.vehicleapp.di.PrivateKeyFactory;
import com.cyreza.vehicleapp.di.RetrofitFactory;
import com.cyreza.vehicleapp.repository.AppDataManager;
import com.cyreza.vehicleapp.repository.DataManager;
import com.cyreza.vehicleapp.preferences.PreferencesHelper;
import com.cyreza.vehicleapp.preferences.PreferencesManager;
import com.cyreza.vehicleapp.remote.api.AuthApiService;
import com.cyreza.vehicleapp.remote.api.AuthRepository;
import com.cyreza.vehicleapp.remote.api.AuthRepositoryImpl;
import com.cyreza.vehicleapp.ui.dialog.watchads.WatchAdsDialog;
import com.cyreza.vehicleapp.ui.dialog.watchads.WatchAdsViewModelFactory;
import com.cyreza.vehicleapp.ui.dialog.watchads.WatchAdsViewModelFactoryProvider;
import com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordFragment;
import com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordViewModelFactory;
import com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordViewModel_Factory;
import com.cyreza.vehicleapp.ui.history.HistoryFragment;
import com.cyreza.vehicleapp.ui.history.HistoryViewModelFactory;
import com.cyreza.vehicleapp.ui.history.HistoryViewModel_Factory;
import com.cyreza.vehicleapp.ui.home.HomeFragment;
import com.cyreza.vehicleapp.ui.home.HomeFragmentFieldInjector;
import com.cyreza.vehicleapp.ui.home.HomeViewModelFactory;
import com.cyreza.vehicleapp.ui.home.HomeViewModelFactoryProvider;
import com.cyreza.vehicleapp.ui.main.MainActivity;
import com.cyreza.vehicleapp.ui.main.MainViewModelFactory;
import com.cyreza.vehicleapp.ui.main.MainViewModelFactoryProvider;
import com.cyreza.vehicleapp.ui.profile.ProfileFragment;
import com.cyreza.vehicleapp.ui.profile.ProfileViewModelFactory;
import com.cyreza.vehicleapp.ui.profile.ProfileViewModelFactoryProvider;
import com.cyreza.vehicleapp.ui.signin.SignInFragment;
import com.cyreza.vehicleapp.ui.signin.SignInViewModelFactory;
import com.cyreza.vehicleapp.ui.signin.SignInViewModelFactoryProvider;
import com.cyreza.vehicleapp.ui.signup.SignUpFragment;
import com.cyreza.vehicleapp.ui.signup.SignUpViewModelFactory;
import com.cyreza.vehicleapp.ui.signup.SignUpViewModelFactoryCreator;
import com.cyreza.vehicleapp.ui.splash.SplashFragment;
import com.cyreza.vehicleapp.ui.splash.SplashViewModelFactory;
import com.cyreza.vehicleapp.ui.splash.SplashViewModelFactoryCreator;
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforFragment;
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforViewModelFactory;
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforViewModelFactoryCreator;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Single application-wide component; the nested component classes are inner classes so they read
 * this instance's memoized fields and modules directly. The unchecked warnings come from casting
 * the Object-typed memo fields and the generic provider results.
 */
@SuppressWarnings("unchecked")
public final class AppComponentImpl extends AppComponent {

    /**
     * Supplies the Application and Context to the database, preferences and view model factory
     * builds.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Receiver for every module provide call below; the builder always supplies one, so it is
     * never null.
     */
    private final ApplicationModule applicationModule;

    /**
     * Each memo field below starts as its own MemoizedSentinel and is replaced by the built object
     * exactly once. The sentinel object is also the lock for that field, so different singletons
     * can be built on different threads at the same time.
     */
    private volatile Object authInterceptor = new MemoizedSentinel();

    private volatile Object okHttpClient = new MemoizedSentinel();

    private volatile Object retrofit = new MemoizedSentinel();

    private volatile Object apiService = new MemoizedSentinel();

    private volatile Object authRepository = new MemoizedSentinel();

    private volatile Object database = new MemoizedSentinel();

    private volatile Object historyStore = new MemoizedSentinel();

    private volatile Object preferencesManager = new MemoizedSentinel();

    private volatile Object preferences = new MemoizedSentinel();

    private volatile Object dataManager = new MemoizedSentinel();

    /**
     * Null until getDataManagerProvider() first runs; volatile so other threads see the assigned
     * provider.
     */
    private volatile Provider<DataManager> dataManagerProvider;

    /**
     * Private so the builder, which checks that the context module is present, is the only way to
     * create a component.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
            ApplicationModule applicationModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        this.applicationModule = applicationModuleParam;
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    @Override
    public void injectApplication(VehicleApplication application) {
    }

    /**
     * Each call returns a new builder and each build gives a separate retained component, but all
     * of them read this component's singletons.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder();
    }

    /**
     * Double-checked memoization, the same pattern every memoized getter here follows. A thread
     * that sees the sentinel locks on it, re-reads the field, and only the first thread to get the
     * lock builds the object. Later calls see the built object and skip the lock.
     */
    private AuthRepository getAuthRepository() {
        Object localInstance = authRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                // Re-read under the lock because another thread may have finished the build while
                // this one waited; without it the object would be built twice.
                localInstance = authRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ApiHelperFactory.proxyProvideApiHelper(
                        applicationModule,
                        getAuthRepositoryImpl()
                    );
                    // reentrantCheck returns the new instance when the field still holds a
                    // sentinel, and throws IllegalStateException if a recursive call during the
                    // build already stored a different object.
                    authRepository = DoubleCheck.reentrantCheck(authRepository, localInstance);
                }
            }
        }
        return (AuthRepository) localInstance;
    }

    /**
     * Unscoped: each call makes a new AuthRepositoryImpl. It is called only inside
     * getAuthRepository()'s guarded build, so in practice one is created and it shares the
     * memoized AuthApiService.
     */
    private AuthRepositoryImpl getAuthRepositoryImpl() {
        return new AuthRepositoryImpl(getApiService());
    }

    /**
     * Depends on getRetrofit(), which depends on getOkHttpClient(), which depends on
     * getAuthInterceptor(). The first call builds that whole chain in order, taking each field's lock
     * in turn.
     */
    private AuthApiService getApiService() {
        Object localInstance = apiService;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = apiService;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ApiServiceFactory.proxyProvideApiService(applicationModule, getRetrofit());
                    apiService = DoubleCheck.reentrantCheck(apiService, localInstance);
                }
            }
        }
        return (AuthApiService) localInstance;
    }

    /**
     * The database name is read from the module and the Application from the context module only
     * during this one build; later calls return the same AppDatabase.
     */
    private AppDatabase getDatabase() {
        Object localInstance = database;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = database;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = DatabaseFactory.proxyProvideDatabase(
                        applicationModule,
                        DatabaseNameFactory.proxyProvideDatabaseName(applicationModule),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
                    );
                    database = DoubleCheck.reentrantCheck(database, localInstance);
                }
            }
        }
        return (AppDatabase) localInstance;
    }

    /**
     * Building the history store first builds, or reuses, the memoized database, while still
     * holding this field's lock.
     */
    private HistoryStore getHistoryStore() {
        Object localInstance = historyStore;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = historyStore;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = DatabaseHelperFactory.proxyProvideDatabaseHelper(
                        applicationModule,
                        getHistoryStoreImpl()
                    );
                    historyStore = DoubleCheck.reentrantCheck(historyStore, localInstance);
                }
            }
        }
        return (HistoryStore) localInstance;
    }

    /**
     * Not memoized itself. It is only called from the memoized getHistoryStore() build, so the
     * database is wrapped once.
     */
    private HistoryStoreImpl getHistoryStoreImpl() {
        return new HistoryStoreImpl(getDatabase());
    }

    /**
     * Wraps the memoized PreferencesManager, so the helper and any direct user of the manager
     * share one instance.
     */
    private PreferencesHelper getPreferences() {
        Object localInstance = preferences;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = preferences;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = PreferencesHelperFactory.proxyProvidePreferencesHelper(
                        applicationModule,
                        getPreferencesManager()
                    );
                    preferences = DoubleCheck.reentrantCheck(preferences, localInstance);
                }
            }
        }
        return (PreferencesHelper) localInstance;
    }

    /**
     * Uses the Context from the context module; built once and then shared with getPreferences().
     */
    private PreferencesManager getPreferencesManager() {
        Object localInstance = preferencesManager;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = preferencesManager;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new PreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    preferencesManager = DoubleCheck.reentrantCheck(preferencesManager, localInstance);
                }
            }
        }
        return (PreferencesManager) localInstance;
    }

    /**
     * Unscoped: each call makes a new AppDataManager from the shared singletons. Only
     * getDataManager() calls it, and that result is memoized.
     */
    private AppDataManager getAppDataManager() {
        return new AppDataManager(getAuthRepository(), getHistoryStore(), getPreferences());
    }

    /**
     * The first call builds the remote chain, the history store with its database, and the
     * preferences, in the order of AppDataManager's constructor arguments, while holding the data
     * manager lock. Locks are always taken from a consumer toward its dependency, never in
     * reverse, so these nested builds cannot wait on each other in a cycle.
     */
    private DataManager getDataManager() {
        Object localInstance = dataManager;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = dataManager;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = DataManagerFactory.proxyProvideDataManager(applicationModule, getAppDataManager());
                    dataManager = DoubleCheck.reentrantCheck(dataManager, localInstance);
                }
            }
        }
        return (DataManager) localInstance;
    }

    /**
     * Plain null check without a lock: two threads may each create an InstanceProvider, but both
     * resolve to the same memoized DataManager, so the result is the same either way.
     */
    private Provider<DataManager> getDataManagerProvider() {
        Provider<DataManager> localInstance = dataManagerProvider;
        if (localInstance == null) {
            // Index 0 is the only index InstanceProvider accepts.
            localInstance = new InstanceProvider<>(0);
            dataManagerProvider = localInstance;
        }
        return localInstance;
    }

    /**
     * Built by AuthInterceptorFactory with the module's private key. getOkHttpClient() consumes it.
     */
    private Interceptor getAuthInterceptor() {
        Object localInstance = authInterceptor;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = authInterceptor;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = AuthInterceptorFactory.proxyProvideAuthInterceptor(applicationModule, PrivateKeyFactory.proxyProvidePrivateKey(applicationModule));
                    authInterceptor = DoubleCheck.reentrantCheck(authInterceptor, localInstance);
                }
            }
        }
        return (Interceptor) localInstance;
    }

    /**
     * Holds the okHttpClient lock while getAuthInterceptor() takes its own lock, so the
     * interceptor always exists before the client is built.
     */
    private OkHttpClient getOkHttpClient() {
        Object localInstance = okHttpClient;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = okHttpClient;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = OkHttpClientFactory.proxyProvideOkHttpClient(applicationModule, getAuthInterceptor());
                    okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, localInstance);
                }
            }
        }
        return (OkHttpClient) localInstance;
    }

    /**
     * The base URL comes from the module and is read only during this single build; the Retrofit
     * instance then reuses the memoized OkHttpClient.
     */
    private Retrofit getRetrofit() {
        Object localInstance = retrofit;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = retrofit;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = RetrofitFactory.proxyProvideRetrofit(applicationModule, getOkHttpClient(), BaseUrlFactory.proxyProvideBaseUrl(applicationModule));
                    retrofit = DoubleCheck.reentrantCheck(retrofit, localInstance);
                }
            }
        }
        return (Retrofit) localInstance;
    }

    // Supplies the shared data manager to the view model factories.
    private final class InstanceProvider<T> implements Provider<T> {

        /**
         * Selects what get() returns; the only value used here is 0.
         */
        private final int index;

        InstanceProvider(int indexParam) {
            this.index = indexParam;
        }

        @Override
        public T get() {
            // Any other index is a wiring mistake and fails at once instead of returning a wrong
            // object.
            if (index != 0) {
                throw new AssertionError(index);
            }
            // Resolving here rather than at construction delays the whole data layer build until a
            // view model factory actually asks for the data manager.
            return (T) getDataManager();
        }
    }

    /**
     * Needs only the context module; the application module has no setter and is created in
     * build() when absent.
     */
    public static final class AppComponentBuilder {
        private ApplicationContextModule applicationContextModule;

        private ApplicationModule applicationModule;

        private AppComponentBuilder() {
        }

        /**
         * checkNotNull rejects null at once, so a missing context is reported here rather than at
         * build().
         */
        public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException naming ApplicationContextModule if the setter was never
            // called.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Because no setter assigns it, the first build() on a builder always creates a fresh
            // ApplicationModule; a second build() on the same builder reuses that one.
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            return new AppComponentImpl(applicationContextModule, applicationModule);
        }
    }

    /**
     * Stateless; each build() gives an independent retained component.
     */
    private final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    /**
     * Holds no fields of its own; it only creates activity builders and, as an inner class, passes
     * access to the application singletons down to them.
     */
    private final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call, so each activity gets its own ActivityComponentImpl.
            return new ActivityComponentBuilder();
        }

        /**
         * The activity must be set before build(); the builder keeps the last one passed.
         */
        private final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activityInstance) {
                // A null activity is rejected here with NullPointerException.
                this.activity = Preconditions.checkNotNull(activityInstance);
                return this;
            }

            @Override
            public ActivityComponentBase build() {
                // Throws IllegalStateException if activity() was never called.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponentImpl(activity);
            }
        }

        /**
         * One per activity. Keeps the activity for the view model factory and lazily creates one
         * switching provider per view model type; fragments inside it use the same providers.
         */
        private final class ActivityComponentImpl extends ActivityComponentBase {

            private final Activity activity;

            /**
             * The ten provider fields each start null and are set on first use by their getter
             * with an unlocked null check; a race can create two providers with the same index,
             * which behave the same.
             */
            private volatile Provider<ForgotPasswordViewModelFactory> forgotPasswordProvider;

            private volatile Provider<HistoryViewModelFactory> historyProvider;

            private volatile Provider<HomeViewModelFactory> homeProvider;

            private volatile Provider<MainViewModelFactory> mainProvider;

            private volatile Provider<ProfileViewModelFactory> profileProvider;

            private volatile Provider<SignInViewModelFactory> signInProvider;

            private volatile Provider<SignUpViewModelFactory> signUpProvider;

            private volatile Provider<SplashViewModelFactory> splashProvider;

            private volatile Provider<UpdateInforViewModelFactory> updateInforProvider;

            private volatile Provider<WatchAdsViewModelFactory> watchAdsProvider;

            private ActivityComponentImpl(Activity activityParam) {
                this.activity = activityParam;
            }

            /**
             * Each call builds a new factory and a new view model map, though the providers in the
             * map are reused across calls.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                return Collections.<ViewModelProvider.Factory>singleton(createViewModelFactory());
            }

            @Override
            public void inject(MainActivity mainActivity) {
            }

            /**
             * Each call returns a new builder; fragment components built from it share this
             * activity's view model providers.
             */
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder();
            }

            /**
             * Passes the data manager provider rather than the data manager, so creating this
             * factory does not build the data layer.
             */
            private SignInViewModelFactory createSignInViewModelFactory() {
                return SignInViewModelFactoryProvider.create(getDataManagerProvider());
            }

            private Provider<SignInViewModelFactory> getSignInViewModelFactoryProvider() {
                Provider<SignInViewModelFactory> localInstance = signInProvider;
                if (localInstance == null) {
                    // Each index passed to ViewModelSwitchingProvider must match its case in
                    // get(). Here 5 selects createSignInViewModelFactory(). A mismatched number returns
                    // the wrong factory type and fails only at the cast site.
                    localInstance = new ViewModelSwitchingProvider<>(5);
                    signInProvider = localInstance;
                }
                return localInstance;
            }

            private SignUpViewModelFactory createSignUpViewModelFactory() {
                return SignUpViewModelFactoryCreator.newInstance(getDataManagerProvider());
            }

            private Provider<SignUpViewModelFactory> getSignUpViewModelFactoryProvider() {
                Provider<SignUpViewModelFactory> localInstance = signUpProvider;
                if (localInstance == null) {
                    // Index 6 must match the SignUp case in ViewModelSwitchingProvider.get().
                    localInstance = new ViewModelSwitchingProvider<>(6);
                    signUpProvider = localInstance;
                }
                return localInstance;
            }

            private SplashViewModelFactory createSplashViewModelFactory() {
                return SplashViewModelFactoryCreator.newInstance(getDataManagerProvider());
            }

            private Provider<SplashViewModelFactory> getSplashViewModelFactoryProvider() {
                Provider<SplashViewModelFactory> localInstance = splashProvider;
                if (localInstance == null) {
                    // Index 7 must match the Splash case in ViewModelSwitchingProvider.get().
                    localInstance = new ViewModelSwitchingProvider<>(7);
                    splashProvider = localInstance;
                }
                return localInstance;
            }

            private UpdateInforViewModelFactory createUpdateInforViewModelFactory() {
                return UpdateInforViewModelFactoryCreator.newInstance(getDataManagerProvider());
            }

            private Provider<UpdateInforViewModelFactory> getUpdateInforViewModelFactoryProvider() {
                Provider<UpdateInforViewModelFactory> localInstance = updateInforProvider;
                if (localInstance == null) {
                    // Index 8 must match the UpdateInfor case in ViewModelSwitchingProvider.get().
                    localInstance = new ViewModelSwitchingProvider<>(8);
                    updateInforProvider = localInstance;
                }
                return localInstance;
            }

            private WatchAdsViewModelFactory createWatchAdsViewModelFactory() {
                return WatchAdsViewModelFactoryProvider.create(getDataManagerProvider());
            }

            private Provider<WatchAdsViewModelFactory> getWatchAdsViewModelFactoryProvider() {
                Provider<WatchAdsViewModelFactory> localInstance = watchAdsProvider;
                if (localInstance == null) {
                    // Index 9 must match the WatchAds case in ViewModelSwitchingProvider.get().
                    localInstance = new ViewModelSwitchingProvider<>(9);
                    watchAdsProvider = localInstance;
                }
                return localInstance;
            }

            private ForgotPasswordViewModelFactory createForgotPasswordViewModelFactory() {
                return ForgotPasswordViewModel_Factory.create(getDataManagerProvider());
            }

            private Provider<ForgotPasswordViewModelFactory> getForgotPasswordViewModelFactoryProvider() {
                Provider<ForgotPasswordViewModelFactory> localInstance = forgotPasswordProvider;
                if (localInstance == null) {
                    // Index 0 must match the ForgotPassword case in
                    // ViewModelSwitchingProvider.get().
                    localInstance = new ViewModelSwitchingProvider<>(0);
                    forgotPasswordProvider = localInstance;
                }
                return localInstance;
            }

            private HistoryViewModelFactory createHistoryViewModelFactory() {
                return HistoryViewModel_Factory.create(getDataManagerProvider());
            }

            private Provider<HistoryViewModelFactory> getHistoryViewModelFactoryProvider() {
                Provider<HistoryViewModelFactory> localInstance = historyProvider;
                if (localInstance == null) {
                    localInstance = new ViewModelSwitchingProvider<>(1);
                    historyProvider = localInstance;
                }
                return localInstance;
            }

            private HomeViewModelFactory createHomeViewModelFactory() {
                return HomeViewModelFactoryProvider.create(getDataManagerProvider());
            }

            private Provider<HomeViewModelFactory> getHomeViewModelFactoryProvider() {
                Provider<HomeViewModelFactory> localInstance = homeProvider;
                if (localInstance == null) {
                    localInstance = new ViewModelSwitchingProvider<>(2);
                    homeProvider = localInstance;
                }
                return localInstance;
            }

            private MainViewModelFactory createMainViewModelFactory() {
                return MainViewModelFactoryProvider.create(getDataManagerProvider());
            }

            private Provider<MainViewModelFactory> getMainViewModelFactoryProvider() {
                Provider<MainViewModelFactory> localInstance = mainProvider;
                if (localInstance == null) {
                    localInstance = new ViewModelSwitchingProvider<>(3);
                    mainProvider = localInstance;
                }
                return localInstance;
            }

            private ProfileViewModelFactory createProfileViewModelFactory() {
                return ProfileViewModelFactoryProvider.create(getDataManagerProvider());
            }

            private Provider<ProfileViewModelFactory> getProfileViewModelFactoryProvider() {
                Provider<ProfileViewModelFactory> localInstance = profileProvider;
                if (localInstance == null) {
                    localInstance = new ViewModelSwitchingProvider<>(4);
                    profileProvider = localInstance;
                }
                return localInstance;
            }

            /**
             * Combines this activity, the Application and the view model map; a view model whose
             * class name is in the map is created through its assisted factory.
             */
            private ViewModelProvider.Factory createViewModelFactory() {
                return ViewModelFactoryModules.ActivityModule.provideFactory(activity,ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),getViewModelMap());
            }

            /**
             * Keys are fully qualified view model class names, and lookups are made by class name,
             * so renaming or moving a view model class without changing its key here makes the
             * lookup miss.
             */
            private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelMap() {
                // Capacity 10 matches the ten entries added below; adding a view model means
                // raising it and adding a put() and a switching index.
                MapBuilder builder = MapBuilder.newMapBuilder(10);
                builder.put("com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordViewModel", getForgotPasswordViewModelFactoryProvider());
                builder.put("com.cyreza.vehicleapp.ui.history.HistoryViewModel", getHistoryViewModelFactoryProvider());
                builder.put("com.cyreza.vehicleapp.ui.home.HomeViewModel", getHomeViewModelFactoryProvider());
                builder.put("com.cyreza.vehicleapp.ui.main.MainViewModel", getMainViewModelFactoryProvider());
                builder.put("com.cyreza.vehicleapp.ui.profile.ProfileViewModel", getProfileViewModelFactoryProvider());
                builder.put("com.cyreza.vehicleapp.ui.signin.SignInViewModel", getSignInViewModelFactoryProvider());
                builder.put("com.cyreza.vehicleapp.ui.signup.SignUpViewModel", getSignUpViewModelFactoryProvider());
                builder.put("com.cyreza.vehicleapp.ui.splash.SplashViewModel", getSplashViewModelFactoryProvider());
                builder.put("com.cyreza.vehicleapp.ui.updateinfor.UpdateInforViewModel", getUpdateInforViewModelFactoryProvider());
                builder.put("com.cyreza.vehicleapp.ui.dialog.watchads.WatchAdsViewModel", getWatchAdsViewModelFactoryProvider());
                return builder.build();
            }

            /**
             * The fragment must be set before build(); checkNotNull rejects null in fragment().
             */
            private final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

                private Fragment fragment;

                @Override
                public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragmentInstance) {
                    this.fragment = Preconditions.checkNotNull(fragmentInstance);
                    return this;
                }

                @Override
                public FragmentComponentBase build() {
                    // Throws IllegalStateException if fragment() was never called.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentComponentImpl(fragment);
                }
            }

            /**
             * One class serves all ten factory types, selected by index. It does not memoize: each
             * get() calls the matching create method and returns a new factory.
             */
            private final class ViewModelSwitchingProvider<T> implements Provider<T> {

                private final int index;

                ViewModelSwitchingProvider(int indexParam) {
                    this.index = indexParam;
                }

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // Indices 0–9 follow the alphabetical order of the view model names. Any
                    // index outside that range throws AssertionError.
                    switch (index) {
                        case 0: // com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordViewModelFactory
                        return (T) createForgotPasswordViewModelFactory();

                        case 1: // com.cyreza.vehicleapp.ui.history.HistoryViewModelFactory
                        return (T) createHistoryViewModelFactory();

                        case 2: // com.cyreza.vehicleapp.ui.home.HomeViewModelFactory
                        return (T) createHomeViewModelFactory();

                        case 3: // com.cyreza.vehicleapp.ui.main.MainViewModelFactory
                        return (T) createMainViewModelFactory();

                        case 4: // com.cyreza.vehicleapp.ui.profile.ProfileViewModelFactory
                        return (T) createProfileViewModelFactory();

                        case 5: // com.cyreza.vehicleapp.ui.signin.SignInViewModelFactory
                        return (T) createSignInViewModelFactory();

                        case 6: // com.cyreza.vehicleapp.ui.signup.SignUpViewModelFactory
                        return (T) createSignUpViewModelFactory();

                        case 7: // com.cyreza.vehicleapp.ui.splash.SplashViewModelFactory
                        return (T) createSplashViewModelFactory();

                        case 8: // com.cyreza.vehicleapp.ui.updateinfor.UpdateInforViewModelFactory
                        return (T) createUpdateInforViewModelFactory();

                        case 9: // com.cyreza.vehicleapp.ui.dialog.watchads.WatchAdsViewModelFactory
                        return (T) createWatchAdsViewModelFactory();

                        default: throw new AssertionError(index);
                    }
                }
            }

            /**
             * One per fragment. It reuses the enclosing activity component's view model map
             * providers, so activity and fragment view models share one set of factories over the
             * same data manager.
             */
            private final class FragmentComponentImpl extends FragmentComponentBase {

                private final Fragment fragment;

                private FragmentComponentImpl(Fragment fragmentParam) {
                    this.fragment = fragmentParam;
                }

                /**
                 * Builds a new factory on each call, scoped to this fragment rather than to the
                 * activity.
                 */
                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    return Collections.<ViewModelProvider.Factory>singleton(createFragmentViewModelFactory());
                }

                @Override
                public void inject(WatchAdsDialog watchAdsDialog) {
                }

                @Override
                public void inject(ForgotPasswordFragment forgotPasswordFragment) {
                }

                @Override
                public void inject(HistoryFragment historyFragment) {
                }

                /**
                 * Sets the JavaScript key field on the given fragment; the key is fetched from the
                 * module on each injection, not memoized.
                 */
                private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
                    HomeFragmentFieldInjector.injectJavascriptKey(instance,JavaScriptKeyFactory.proxyProvideJavaScriptKey(applicationModule));
                    return instance;
                }

                @Override
                public void inject(HomeFragment homeFragment) {
                    injectHomeFragmentMembers(homeFragment);
                }

                @Override
                public void injectProfileFragment(ProfileFragment profileFragment) {
                }

                @Override
                public void injectSignInFragment(SignInFragment signInFragment) {
                }

                @Override
                public void injectSignUpFragment(SignUpFragment signUpFragment) {
                }

                @Override
                public void injectSplashFragment(SplashFragment splashFragment) {
                }

                @Override
                public void injectUpdateInforFragment(UpdateInforFragment updateInforFragment) {
                }

                /**
                 * Same map as the activity factory, but passes the fragment so its view models are
                 * tied to the fragment.
                 */
                private ViewModelProvider.Factory createFragmentViewModelFactory() {
                    return ViewModelFactoryModules.FragmentModule.provideFactory(fragment,ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),getViewModelMap());
                }
            }
        }
    }
}

package com.cyreza.vehicleapp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for the Hilt application; builds the application component on first use.
 */
public abstract class BaseVehicleApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * The supplier runs on the first generatedComponent() call, not at construction time, so the application
     * context is available when the component is built.
     */
    private final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            AppComponentImpl.AppComponentBuilder builder = AppComponentImpl.builder();
                            builder.applicationContextModule(new ApplicationContextModule(BaseVehicleApplication.this));
                            return builder.build();
                        }
                    });

    public final ApplicationComponentManager getComponentHolder() {
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The component is fetched and the application injected before super.onCreate(). Its
        // fields are therefore populated before any base-class startup runs. The cast assumes this
        // instance is a VehicleApplication.
        ApplicationInjector injector = (ApplicationInjector) generatedComponent();
        injector.injectApplication(UnsafeCasts.<VehicleApplication>unsafeCast(this));
        super.onCreate();
    }
}

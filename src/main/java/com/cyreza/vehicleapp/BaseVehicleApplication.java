package com.cyreza.vehicleapp;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Base class for the Hilt application; builds the application component on first use.
 */
public abstract class BaseVehicleApplication extends Application implements e.a.c.b_2 {

    /**
     * The supplier runs on the first e() call, not at construction time, so the application
     * context is available when the component is built.
     */
    private final e.a.b.b.c.c_2 componentHolder =
            new e.a.b.b.c.c_2(
                    new e.a.b.b.c.d_2() {
                        @Override
                        public Object get() {
                            AppComponentImpl.AppComponentBuilder builder = AppComponentImpl.builder();
                            builder.applicationContextModule(new ApplicationContextModule(BaseVehicleApplication.this));
                            return builder.build();
                        }
                    });

    public final e.a.b.b.c.c_2 getComponentHolder() {
        return componentHolder;
    }

    @Override
    public final Object e() {
        return getComponentHolder().e();
    }

    @Override
    public void onCreate() {
        // The component is fetched and the application injected before super.onCreate(). Its
        // fields are therefore populated before any base-class startup runs. The cast assumes this
        // instance is a VehicleApplication.
        ApplicationInjector injector = (ApplicationInjector) e();
        e.a.c.d_2.a(this);
        injector.injectApplication((VehicleApplication) this);
        super.onCreate();
    }
}

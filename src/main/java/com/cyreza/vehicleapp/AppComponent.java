package com.cyreza.vehicleapp;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-level Hilt component. The HiltWrapper_ interface is Hilt's public face of the
 * entry point nested in the package-private ActivityRetainedComponentManager.
 */
public abstract class AppComponent implements ApplicationInjector,
    HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
    GeneratedComponent {}

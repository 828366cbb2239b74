package com.cyreza.vehicleapp;

import com.cyreza.vehicleapp.ui.main.MainActivityInjector;

/**
 * Activity-level Hilt component.
 */
public abstract class ActivityComponentBase
    implements MainActivityInjector, e.a.b.a.a, e.a.b.b.b.a.a_2, e.a.b.b.c.e_2.a, e.a.c.a {}

package com.cyreza.vehicleapp;

/**
 * Application-level Hilt component.
 */
public abstract class AppComponent implements ApplicationInjector, e.a.b.b.c.b_2.c_2,
    e.a.c.a {}

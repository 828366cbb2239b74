package com.cyreza.vehicleapp;

/**
 * Activity-retained Hilt component.
 */
public abstract class ActivityRetainedComponentBase implements e.a.b.a.b_2,
    e.a.b.b.c.a.a_2, e.a.c.a {}

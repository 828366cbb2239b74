package com.cyreza.vehicleapp.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of profile screen states. The private constructor and the final nested classes keep
 * subclasses inside this file.
 */
public abstract class ProfileState {

    public static final class Idle extends ProfileState {
        public Idle() {
            super(null);
        }
    }

    private ProfileState() {
    }

    /**
     * The marker argument is unused. Every subclass passes null.
     */
    public ProfileState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends ProfileState {
        public Loading() {
            super(null);
        }
    }

    public static final class Success extends ProfileState {
        public Success() {
            super(null);
        }
    }

    public static final class Error extends ProfileState {
        public Error() {
            super(null);
        }
    }

    public static final class Empty extends ProfileState {
        public Empty() {
            super(null);
        }
    }
}

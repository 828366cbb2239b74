package com.cyreza.vehicleapp.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of profile screen events. The private constructor and the final nested classes keep
 * subclasses inside this file.
 */
public abstract class ProfileState {

    public static final class Back extends ProfileState {
        public Back() {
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

    public static final class LogOut extends ProfileState {
        public LogOut() {
            super(null);
        }
    }

    public static final class Edit extends ProfileState {
        public Edit() {
            super(null);
        }
    }

    public static final class ChangePassword extends ProfileState {
        public ChangePassword() {
            super(null);
        }
    }

    public static final class ShareApp extends ProfileState {
        public ShareApp() {
            super(null);
        }
    }
}

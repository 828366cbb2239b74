package com.cyreza.vehicleapp;

/**
 * Ids of the sign-in dialog's three buttons in fragment_sign_in_dialog.
 */
public final class ViewIds {
    /**
     * These have the same values as the R.id entries, so they can be passed wherever a view id is
     * expected.
     */
    public static final int signInDialogLogin = R.id.btnLogin;
    public static final int signInDialogRegister = R.id.btnRegister;
    public static final int signInDialogForgotPassword = R.id.btnForgotPassword;

    private ViewIds() {
    }
}

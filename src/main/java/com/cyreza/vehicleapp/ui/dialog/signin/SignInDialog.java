package com.cyreza.vehicleapp.ui.dialog.signin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.navigation.l_2;

import com.cyreza.vehicleapp.ViewIds;

import java.util.HashMap;

/**
 * Dialog offering sign-in, sign-up and forgot-password actions; each button closes the dialog.
 */
public final class SignInDialog extends androidx.fragment.app.d_2 {
    private HashMap viewCache;

    private final void bindButtons(View view) {
        TextView signInDialogLoginButton = (TextView)view.findViewById(ViewIds.signInDialogLogin);
        signInDialogLoginButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Login only dismisses the dialog; no navigation happens here.
                SignInDialog.this.O1();
            }
        }));

        TextView signInDialogRegisterButton = (TextView)view.findViewById(ViewIds.signInDialogRegister);
        signInDialogRegisterButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Navigation runs before O1 so the controller is still reachable from this
                // fragment.
                l_2 navDirections = SignInDialogDirections.Companion.toSignUp();
                androidx.navigation.fragment.a.a(SignInDialog.this).p(navDirections);
                SignInDialog.this.O1();
            }
        }));

        TextView signInDialogForgotPassword = (TextView)view.findViewById(ViewIds.signInDialogForgotPassword);
        signInDialogForgotPassword.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Forgot-password routes through the sign-in action, the same destination as
                // toSignIn.
                l_2 navDirections = SignInDialogDirections.Companion.toSignIn();
                androidx.navigation.fragment.a.a(SignInDialog.this).p(navDirections);
                SignInDialog.this.O1();
            }
        }));
    }

    @Override
    public void N0() {
        super.N0();
        Dialog dialog = Q1();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT: full width, height
                // fits content.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public void P0(View view, Bundle savedInstanceState) {
        g.z.c.l_2.e(view, "view");
        super.P0(view, savedInstanceState);
        // Views are set up before listeners are bound.
        this.setupViews(view);
        this.bindButtons(view);
    }

    private final void setupViews(View view) {}

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public View u0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.z.c.l_2.e(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment attaches the view itself.
        return inflater.inflate(com.cyreza.vehicleapp.R.layout.fragment_sign_in_dialog, container, false);
    }

    @Override
    public void x0() {
        super.x0();
        // The cache is cleared on view teardown; a null cache is skipped.
        this.clearViewCache();
    }
}

/*
 * Sign-in prompt dialog with login, register and forgot-password links, each of which navigates to
 * a screen through SignInDialogDirections and then closes the dialog. The framework calls
 * onCreateView to inflate the layout, then onViewCreated, which runs setupViews and then wires the
 * links with bindButtons. onStart stretches the window to full width each time the dialog starts.
 * The view cache is cleared when the view is destroyed.
 */
package com.cyreza.vehicleapp.ui.dialog.signin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.cyreza.vehicleapp.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SignInDialog extends DialogFragment {
    private HashMap viewCache;

    /**
     * Looks up each link in the inflated view; if the layout lacks one of these ids, setting its
     * listener throws a NullPointerException.
     */
    private final void bindButtons(View view) {
        TextView signInDialogLoginButton = (TextView)view.findViewById(ViewIds.signInDialogLogin);
        signInDialogLoginButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Login leads to the sign-in screen, then closes the dialog.
                NavDirections navDirections = SignInDialogDirections.Companion.toSignIn();
                FragmentKt.findNavController(SignInDialog.this).navigate(navDirections);
                SignInDialog.this.dismiss();
            }
        }));

        TextView signInDialogRegisterButton = (TextView)view.findViewById(ViewIds.signInDialogRegister);
        signInDialogRegisterButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Navigation runs before dismiss() so the controller is still reachable from this
                // fragment.
                NavDirections navDirections = SignInDialogDirections.Companion.toSignUp();
                FragmentKt.findNavController(SignInDialog.this).navigate(navDirections);
                SignInDialog.this.dismiss();
            }
        }));

        // Forgot password follows the same sign-in action as the login link.
        TextView signInDialogForgotPassword = (TextView)view.findViewById(ViewIds.signInDialogForgotPassword);
        signInDialogForgotPassword.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NavDirections navDirections = SignInDialogDirections.Companion.toSignIn();
                FragmentKt.findNavController(SignInDialog.this).navigate(navDirections);
                SignInDialog.this.dismiss();
            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width; the height fits the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * setupViews runs before bindButtons; both work on the view that onCreateView returned.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws at once if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupViews(view);
        this.bindButtons(view);
    }

    private final void setupViews(View view) {}

    /**
     * Does nothing when no cache map was ever created.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the dialog
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.cyreza.vehicleapp.R.layout.fragment_sign_in_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clears the cache after the superclass has released the view.
        super.onDestroyView();
        this.clearViewCache();
    }
}

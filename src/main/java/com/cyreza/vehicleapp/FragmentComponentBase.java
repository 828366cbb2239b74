package com.cyreza.vehicleapp;

import com.cyreza.vehicleapp.ui.dialog.watchads.WatchAdsDialogInjector;
import com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordFragmentInjector;
import com.cyreza.vehicleapp.ui.history.HistoryFragmentInjector;
import com.cyreza.vehicleapp.ui.home.HomeFragmentInjector;
import com.cyreza.vehicleapp.ui.profile.ProfileFragmentInjector;
import com.cyreza.vehicleapp.ui.signin.SignInFragmentInjector;
import com.cyreza.vehicleapp.ui.signup.SignUpFragmentInjector;
import com.cyreza.vehicleapp.ui.splash.SplashFragmentInjector;
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level Hilt component; injects the app's fragments and dialogs.
 */
public abstract class FragmentComponentBase implements WatchAdsDialogInjector,
    ForgotPasswordFragmentInjector, HistoryFragmentInjector, HomeFragmentInjector,
    ProfileFragmentInjector, SignInFragmentInjector, SignUpFragmentInjector,
    SplashFragmentInjector, UpdateInforFragmentInjector, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {}

/*
 * Main host activity. It binds its layout to a lazily created MainViewModel, starts Firebase
 * Analytics and requests the device token. It also forwards activity and permission results to
 * every fragment in its fragment manager. The base class injects fields before super.onCreate
 * runs.
 */
package com.cyreza.vehicleapp.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.databinding.ActivityMainBinding;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.ktx.Firebase;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class MainActivity extends MainActivityBase {
	private ActivityMainBinding binding;

	/**
	 * The view model is created on the first getValue from the activity's ViewModelStore and
	 * default factory, so it outlives configuration changes.
	 */
	private final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

	private MainViewModel getViewModel() {
		return (MainViewModel) viewModelLazy.getValue();
	}

	private void requestFcmToken() {
		FirebaseInstanceId.getInstance().getInstanceId()
				.addOnCompleteListener(TokenLogListener.INSTANCE);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		// Only fragments held directly by this manager receive the result; child fragments in
		// nested managers are not visited here.
		Iterator iterator = fragmentManager.getFragments().iterator();

		while (iterator.hasNext()) {
			Fragment fragment = (Fragment) iterator.next();
			fragment.onActivityResult(requestCode, resultCode, data);
		}

		// The fragments are notified before the activity's own handling runs.
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

		// 1 is the binding id of the view model variable
		binding.setVariable(1, getViewModel());
		// Applies the variable immediately instead of waiting for the next frame.
		binding.executePendingBindings();
		// Initializes Firebase Analytics
		AnalyticsKt.getAnalytics(Firebase.INSTANCE);
		// The token result arrives later, on TokenLogListener.
		requestFcmToken();

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		Iterator iterator = fragmentManager.getFragments().iterator();

		// As with activity results, only this manager's direct fragments get the permission
		// callback, and they get it before the superclass does.
		while (iterator.hasNext()) {
			Fragment fragment = (Fragment) iterator.next();
			fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

	}
}

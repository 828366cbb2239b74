/*
 * Dialog that offers a rewarded ad: once its view exists it binds the view model, starts loading
 * the ad, and wires a dismiss button and a watch button. The loaded ad sits in rewardedAd, which
 * the load callback, the full-screen callback and the watch button's click handler share through
 * the static accessors. The watch button is revealed only after a load succeeds. When the ad is
 * shown, the ad is cleared, the button hidden and the view date saved through the view model, and
 * then the dialog navigates home and closes.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.cyreza.vehicleapp.databinding.FragmentWatchAdsDialogBinding;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class WatchAdsDialog extends WatchAdsDialogBase {

    /**
     * Null until a load succeeds; it is set back to null when loading fails or when the ad starts
     * showing, so the watch button cannot show the same ad twice.
     */
    private com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;

    /**
     * Assigned in onCreateView; every reader throws an uninitialized-property exception while it
     * is still null.
     */
    private FragmentWatchAdsDialogBinding binding;
    /**
     * Resolves the view model lazily on first access, using this dialog's own ViewModelStore
     * (through FragmentProvider and ViewModelStoreProvider). No factory producer is given, so the
     * fragment's default factory is used, which WatchAdsDialogBase takes from Hilt when one is
     * available.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WatchAdsViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    private HashMap viewCache;

    /**
     * Throws if called before onCreateView has inflated the binding.
     */
    public static final FragmentWatchAdsDialogBinding getBinding(WatchAdsDialog dialog) {
        FragmentWatchAdsDialogBinding fragmentWatchAdsDialogBinding = dialog.binding;
        if (fragmentWatchAdsDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return fragmentWatchAdsDialogBinding;
    }

    /**
     * These static accessors let the anonymous callbacks below read and replace the dialog's
     * private state.
     */
    public static final com.google.android.gms.ads.rewarded.RewardedAd getRewardedAd(WatchAdsDialog dialog) {
        return dialog.rewardedAd;
    }

    public static final WatchAdsViewModel getViewModel(WatchAdsDialog dialog) {
        return dialog.obtainViewModel();
    }

    public static final void setRewardedAd(WatchAdsDialog dialog, com.google.android.gms.ads.rewarded.RewardedAd rewardedAd) {
        dialog.rewardedAd = rewardedAd;
    }

    /**
     * The first call creates the view model through viewModelLazy; later calls return that same
     * instance.
     */
    private final WatchAdsViewModel obtainViewModel() {
        return (WatchAdsViewModel)WatchAdsDialog.this.viewModelLazy.getValue();
    }

    /**
     * Requests one rewarded ad with a default request, using the host activity as context; the
     * result arrives later in one of the two callbacks below.
     */
    private final void loadRewardedAd() {
        com.google.android.gms.ads.AdRequest adRequest = (new com.google.android.gms.ads.AdRequest.Builder()).build();
        com.google.android.gms.ads.rewarded.RewardedAd.load(getActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest, new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Timber.d(adError.getMessage());
                WatchAdsDialog.setRewardedAd(WatchAdsDialog.this, null);
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd rewardedAd) {
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                Timber.d("Ad was loaded.");
                WatchAdsDialog.setRewardedAd(WatchAdsDialog.this, rewardedAd);
                // Posting keeps the visibility change on the button's UI thread.
                if (WatchAdsDialog.getRewardedAd(WatchAdsDialog.this) != null) {
                    WatchAdsDialog.getBinding(WatchAdsDialog.this).btnWatchAds.post((new Runnable() {
                        @Override
                        public final void run() {
                            TextView button = WatchAdsDialog.getBinding(WatchAdsDialog.this).btnWatchAds;
                            Intrinsics.checkNotNullExpressionValue(button, "binding.btnWatchAds");
                            button.setVisibility(View.VISIBLE);
                        }
                    }));
                }

                // Read back from the field, so the full-screen callback is attached to the ad that
                // was just stored.
                com.google.android.gms.ads.rewarded.RewardedAd ad = WatchAdsDialog.getRewardedAd(WatchAdsDialog.this);
                if (ad != null) {
                    ad.setFullScreenContentCallback((new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Timber.d("Ad was dismissed.");
                            // The button is hidden only when no ad remains.
                            if (WatchAdsDialog.getRewardedAd(WatchAdsDialog.this) == null) {
                                WatchAdsDialog.getBinding(WatchAdsDialog.this).btnWatchAds.post((new Runnable() {
                                    @Override
                                    public final void run() {
                                        TextView button = WatchAdsDialog.getBinding(WatchAdsDialog.this).btnWatchAds;
                                        Intrinsics.checkNotNullExpressionValue(button, "binding.btnWatchAds");
                                        button.setVisibility(View.GONE);
                                    }
                                }));
                            }

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Timber.d("Ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Timber.d("Ad showed fullscreen content.");
                            WatchAdsDialog.setRewardedAd(WatchAdsDialog.this, null);
                            if (WatchAdsDialog.getRewardedAd(WatchAdsDialog.this) == null) {
                                WatchAdsDialog.getBinding(WatchAdsDialog.this).btnWatchAds.post((new Runnable() {
                                    @Override
                                    public final void run() {
                                        TextView button = WatchAdsDialog.getBinding(WatchAdsDialog.this).btnWatchAds;
                                        Intrinsics.checkNotNullExpressionValue(button, "binding.btnWatchAds");
                                        button.setVisibility(View.GONE);
                                    }
                                }));
                                WatchAdsDialog.getViewModel(WatchAdsDialog.this).saveViewAdsDate();
                            }

                            // Mask 1 selects the default argument, so the action carries a null
                            // history.
                            androidx.navigation.NavDirections navDirections = WatchAdsDialogDirections.Factory.toHome$default(WatchAdsDialogDirections.factory, null, 1, null);
                            // The controller is looked up from this fragment before dismiss()
                            // runs.
                            androidx.navigation.fragment.FragmentKt.findNavController(WatchAdsDialog.this).navigate(navDirections);
                            WatchAdsDialog.this.dismiss();
                        }
                    }));
                }

            }
        });
    }

    /**
     * Wires both buttons; it reads binding, so it must run after onCreateView.
     */
    private final void setupButtons() {
        FragmentWatchAdsDialogBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            viewBinding.btnDismissWatchAds.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    WatchAdsDialog.this.dismiss();
                }
            }));
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                viewBinding.btnWatchAds.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Before a load succeeds, or after the ad has been shown, the field is
                        // null and the click does nothing.
                        com.google.android.gms.ads.rewarded.RewardedAd ad = WatchAdsDialog.getRewardedAd(WatchAdsDialog.this);
                        if (ad != null) {
                            // RewardListener receives the earned-reward event while the ad plays
                            // over the host activity.
                            ad.show(WatchAdsDialog.this.getActivity(), RewardListener.INSTANCE);
                        }

                    }
                }));
            }
        }
    }

    private final void initTransitions(View view) {}

    /**
     * Sets the window to full width with height fitted to the content; the null checks skip this
     * when the fragment has no dialog or window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

        }
    }

    /**
     * The view model is bound first. The lifecycle owner is then set so that LiveData-backed
     * expressions update, and pending bindings are flushed so the views show the view model's
     * state. Only after that does the ad load start, whose callback posts changes to these same
     * views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewDataBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            dataBinding.setVariable(1, this.obtainViewModel());
            dataBinding = this.binding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                dataBinding.setLifecycleOwner(this);
                dataBinding = this.binding;
                if (dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    dataBinding.executePendingBindings();
                    this.loadRewardedAd();
                    this.initTransitions(view);
                    this.setupButtons();
                }
            }
        }
    }

    /**
     * Does nothing when no cache map was ever created; onDestroyView calls it once the views are
     * gone.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Inflates the data-binding layout without attaching it to container, stores the binding for
     * every later step, and returns its root as the dialog's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentWatchAdsDialogBinding inflated = FragmentWatchAdsDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentWatchAdsDialogBi\u2026flater, container, false)");
        this.binding = inflated;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return inflated.getRoot();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}

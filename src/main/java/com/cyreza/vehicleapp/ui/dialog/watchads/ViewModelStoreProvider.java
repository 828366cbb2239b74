/*
 * Supplies a ViewModelStore on demand by calling the wrapped producer and taking the store of the
 * owner it returns. WatchAdsDialog pairs it with FragmentProvider, so the store is the dialog's
 * own.
 */
package com.cyreza.vehicleapp.ui.dialog.watchads;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 provider;

    @Override
    public final ViewModelStore invoke() {
        // The provider's result must be a ViewModelStoreOwner or the cast throws.
        ViewModelStore store = ((ViewModelStoreOwner)this.provider.invoke()).getViewModelStore();
        // Throws if the owner hands back a null store.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}

package com.cyreza.vehicleapp.ui.dialog.watchads;

import androidx.lifecycle.h0;
import androidx.lifecycle.i0;

import g.z.c.l_2;
import g.z.c.m;

/**
 * Resolves the view model store from whatever owner the wrapped provider returns.
 */
public final class ViewModelStoreProvider extends m<h0> implements g.z.b.a<h0> {
    final g.z.b.a provider;

    @Override
    public final h0 a() {
        // The provider's result must be an i0 or the cast throws.
        h0 store = ((i0)this.provider.a()).k();
        l_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(g.z.b.a provider) {
        super(0);
        this.provider = provider;
    }
}

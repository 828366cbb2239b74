package com.cyreza.vehicleapp.generated.callback;

import android.view.View;

// A callback class which will delegate the callback handling to a provided Callback implementation
// and ID.
public final class ClickListener implements android.view.View.OnClickListener {
        // A simple callback used to indicate when a view has been clicked.
        public interface Callback {
           // Handle a click on the view with the given id.
           void _internalCallbackOnClick(int id, android.view.View view);
        }
    // Retains the ID of the view which was clicked.
    final int id;
    // Provides a callback for `onClick` events.
    final Callback callback;

    /**
     * id is passed back unchanged with each click so one Callback can serve several views.
     */
    public ClickListener(Callback callback, int id) {
       this.callback = callback;
       this.id       = id;
     }

    @Override
    public void onClick(View view) { callback._internalCallbackOnClick(id, view); }
};

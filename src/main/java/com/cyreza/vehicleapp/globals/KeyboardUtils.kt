package com.cyreza.vehicleapp.globals

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Hides the soft keyboard from the activity's focused view; a null activity is ignored.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        // With no focused view, a new View stands in so that the call still has a view. That view
        // is not attached, so its window token is null.
        val view = activity.currentFocus ?: View(activity)
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

package com.cyreza.vehicleapp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.cyreza.vehicleapp.preferences.PreferencesHelper
import com.cyreza.vehicleapp.service.VehicleService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Drives the real app in Robolectric as a user would: the web service stand-in on localhost with
 * the app pointed at it, the launcher activity from the manifest, taps and typing on the views on
 * screen, and the main looper run until the screen shows what is awaited.
 */
object AppDriver {
    /**
     * Lazy, so the service starts once per test JVM. The base URL property is set when the service
     * is first touched.
     */
    val service: VehicleService by lazy {
        VehicleService().also {
            it.start()
            System.setProperty("vehicleapp.baseUrl", it.baseUrl)
        }
    }

    /**
     * The app's own preferences store (its DI singleton), to leave before a launch what an earlier
     * session of the app would have stored.
     */
    fun preferences(): PreferencesHelper {
        val component = ApplicationProvider.getApplicationContext<BaseVehicleApplication>().generatedComponent()
        // The getter is looked up by name and made accessible. Renaming getPreferences on the
        // component breaks this lookup.
        return component.javaClass.getDeclaredMethod("getPreferences").apply { isAccessible = true }
            .invoke(component) as PreferencesHelper
    }

    /** Starts the launcher activity of the manifest, as the home screen's icon would. */
    fun launch(): ActivityController<FragmentActivity> {
        // Touching the lazy property starts the service and sets vehicleapp.baseUrl before the
        // activity is built.
        service
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The !! makes a manifest without a launcher activity fail here with a
        // NullPointerException.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        // setup() takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** Launches the app and lets the splash delay pass. */
    fun launchPastSplash(): FragmentActivity {
        val activity = launch().get()
        settle()
        // Three seconds of looper time are taken to cover the splash delay. The settle calls
        // around it run what that jump posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        settle()
        return activity
    }

    /** Runs the main looper until [done] holds, letting background work (HTTP, disk) finish. */
    fun waitUntil(what: String = "the awaited screen", done: () -> Boolean) {
        // 1000 tries of at least 10 ms each allow about 10 seconds of real time before the wait
        // fails.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // A real sleep lets background threads make progress, while idle() only runs the main
            // looper.
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Gives background work a moment and runs what it posted to the main looper. */
    fun settle() {
        // About 200 ms of real time, followed by a final idle for anything posted during the last
        // sleep.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The fragment the navigation host shows now. */
    fun currentFragment(activity: FragmentActivity): Fragment? {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // Falls back to the most recently added child when no primary navigation fragment is set.
        return host.childFragmentManager.primaryNavigationFragment
            ?: host.childFragmentManager.fragments.lastOrNull()
    }

    /** The dialog on screen, if a dialog fragment shows one. */
    fun currentDialog(activity: FragmentActivity): Dialog? {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // Only dialogs that are showing count, and the last one wins, so a dismissed dialog is
        // skipped.
        return host.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog }.lastOrNull { it.isShowing }
    }

    /** The root views on screen: the activity's window and a shown dialog's window. */
    fun screenRoots(activity: Activity): List<View> {
        val roots = mutableListOf(activity.window.decorView)
        // The dialog root goes after the window root. Lookups reverse the list, so the dialog is
        // searched first.
        if (activity is FragmentActivity) currentDialog(activity)?.window?.decorView?.let { roots.add(it) }
        return roots
    }

    /** Finds a view by id on screen, dialog first. */
    fun <T : View> view(activity: Activity, id: Int): T =
        screenRoots(activity).reversed().firstNotNullOfOrNull { it.findViewById<T>(id) }
            ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on screen")

    /** Finds the shown view whose text is [text]. */
    fun viewWithText(activity: Activity, text: String): View =
        screenRoots(activity).reversed().flatMap { shown(it) }
            .firstOrNull { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on screen:\n${screenText(activity)}")

    fun tap(activity: Activity, text: String) {
        viewWithText(activity, text).performClick()
        settle()
    }

    fun tap(activity: Activity, id: Int) {
        view<View>(activity, id).performClick()
        settle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        // Sets the text directly, with no key events and no settle. Call settle() or waitUntil
        // afterwards if the app reacts to the change.
        view<EditText>(activity, id).setText(text)
    }

    /** The text of the visible views, top to bottom; images show their description. */
    fun screenText(activity: Activity): String =
        screenRoots(activity).flatMap { shown(it) }.mapNotNull {
            when {
                // A field shows as its text in brackets followed by any error after "!". An empty
                // field with error text E reads "[] !E".
                it is EditText -> "[${it.text}]" + (it.error?.let { e -> " !$e" } ?: "")
                it is TextView && it.text.isNotEmpty() -> it.text.toString()
                it is ImageView && it.contentDescription != null -> "<${it.contentDescription}>"
                else -> null
            }
        }.joinToString("\n")

    private fun shown(view: View): List<View> {
        // A view that is not VISIBLE drops its whole subtree, matching what a user can see.
        if (view.visibility != View.VISIBLE) return emptyList()
        // Depth-first order: a parent comes before its children, and children follow their index
        // order.
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()
        return listOf(view) + children
    }
}

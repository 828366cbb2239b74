/*
 * Launches the app through AppDriver and checks that the splash screen appears first and the home
 * screen follows once three seconds of main-looper time have passed.
 */
package com.cyreza.vehicleapp

import com.cyreza.vehicleapp.ui.home.HomeFragment
import com.cyreza.vehicleapp.ui.splash.SplashFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startShowsSplashThenHome() {
        val activity = AppDriver.launch().get()
        AppDriver.settle()
        assertTrue(AppDriver.currentFragment(activity) is SplashFragment)

        // Advances the paused main looper's clock by three seconds to run the delayed splash step.
        // The navigation can still wait on background work, so waitUntil then polls for the home
        // screen.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        AppDriver.waitUntil { AppDriver.currentFragment(activity) is HomeFragment }
    }
}

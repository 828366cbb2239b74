/*
 * Launches the app past its splash screen under Robolectric and checks which screen follows for a
 * given stored user and logged-in flag, and that a device token reaches the session. Each case
 * first writes the user and flag to preferences through store, then launches. The user and device
 * token of the shared SessionManager are reset before and after every test.
 */
package com.cyreza.vehicleapp.start

import com.cyreza.vehicleapp.AppDriver
import com.cyreza.vehicleapp.data.model.others.User
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.ui.home.HomeFragment
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Runs both before and after each test, so a session user or token set by one launch cannot
     * carry into the next test.
     */
    @Before
    @After
    fun emptySession() {
        SessionManager.getInstance().user = null
        SessionManager.getInstance().deviceToken = null
    }

    @Test
    fun aSignedInUserWithoutPlateGoesToUpdateInfoAsTheSessionUser() {
        store(user(phone = "0901234567", plate = ""), loggedIn = true)
        val app = AppDriver.launchPastSplash()
        AppDriver.waitUntil { AppDriver.currentFragment(app) is UpdateInforFragment }
        // Reaching the screen does not prove the session was filled; the e-mail set by user()
        // does.
        assertEquals("an@example.com", SessionManager.getInstance().user.email)
    }

    @Test
    fun aMissingPhoneAlsoLeadsToUpdateInfoAndEveryoneElseGoesHome() {
        store(user(phone = "", plate = "29C45678"), loggedIn = true)
        assertEquals(UpdateInforFragment::class.java, launchedScreen())

        store(user(phone = "0901234567", plate = "29C45678"), loggedIn = true)
        assertEquals(HomeFragment::class.java, launchedScreen())
        assertEquals("an@example.com", SessionManager.getInstance().user.email)

        // The previous launch put the stored user into the session, so it is cleared here; the
        // assertNull below then shows that a logged-out launch does not load the user.
        SessionManager.getInstance().user = null
        store(user(phone = "", plate = ""), loggedIn = false)
        assertEquals(HomeFragment::class.java, launchedScreen())
        assertNull(SessionManager.getInstance().user)
    }

    @Test
    fun theDeviceTokenLandsInTheSession() {
        AppDriver.launchPastSplash()
        AppDriver.waitUntil("the device token") { !SessionManager.getInstance().deviceToken.isNullOrEmpty() }
    }

    private fun user(phone: String, plate: String) =
        User("an@example.com", "an", phone, plate, "token", 3600, "refresh", "", "1", "")

    /**
     * runBlocking waits for both preference writes to finish before the caller launches the app.
     */
    private fun store(user: User, loggedIn: Boolean) = runBlocking {
        AppDriver.preferences().saveUser(user)
        AppDriver.preferences().setLoggedInMode(loggedIn)
    }

    private fun launchedScreen(): Class<*> {
        val app = AppDriver.launchPastSplash()
        // Waits until the splash fragment has been replaced, then reports the class of the screen
        // that followed.
        AppDriver.waitUntil { AppDriver.currentFragment(app) !is com.cyreza.vehicleapp.ui.splash.SplashFragment }
        return AppDriver.currentFragment(app)!!.javaClass
    }
}

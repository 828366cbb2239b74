/*
 * Checks that each sign-in dialog button (sign-up, forgot-password and sign-in) closes the dialog
 * and opens its screen. Sign-up goes to SignUpFragment, while forgot-password and sign-in both go
 * to SignInFragment. After each button the test presses back to Home, so every round starts from
 * the same place.
 */
package com.cyreza.vehicleapp.dialog

import androidx.fragment.app.FragmentActivity
import com.cyreza.vehicleapp.AppDriver
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.ui.dialog.signin.SignInDialog
import com.cyreza.vehicleapp.ui.home.HomeFragment
import com.cyreza.vehicleapp.ui.signin.SignInFragment
import com.cyreza.vehicleapp.ui.signup.SignUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInDialogTest {
    @Before
    fun nobodySignedIn() {
        // With no user, the Account tab opens the sign-in dialog; HomeTest shows a signed-in user
        // going to the profile instead.
        SessionManager.getInstance().user = null
    }

    @Test
    fun signInDialogLeadsToSignUpAndSignIn() {
        val app = AppDriver.launchPastSplash()
        val reached = listOf("Đăng ký", "Quên mật khẩu", "Đăng nhập").map { button ->
            AppDriver.tap(app, "Tài khoản")
            AppDriver.waitUntil("the sign-in dialog") { AppDriver.currentDialog(app) != null }
            AppDriver.tap(app, button)
            // The wait ends as soon as any screen replaces Home, and by then the dialog must
            // already be gone.
            AppDriver.waitUntil { AppDriver.currentFragment(app) !is HomeFragment }
            assertNull(AppDriver.currentDialog(app))
            val screen = AppDriver.currentFragment(app)!!.javaClass
            backHome(app)
            screen
        }
        assertEquals(listOf(SignUpFragment::class.java, SignInFragment::class.java, SignInFragment::class.java), reached)
    }

    private fun backHome(app: FragmentActivity) {
        app.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil { AppDriver.currentFragment(app) is HomeFragment }
    }
}

/*
 * Checks the account rules of the service through the app's own client `api`: access-token
 * lifetime and single-use refresh tokens, error messages returned under their fields, how service
 * users map into the app's User, and, by driving the UI, that a dead session on the update screen
 * ends on sign-in. The session is cleared before and after each test, so tokens set by useTokens
 * never carry into another test. Accounts.email gives a new address on each call, so each test
 * registers its own accounts.
 */
package com.cyreza.vehicleapp.account

import com.cyreza.vehicleapp.AppDriver
import com.cyreza.vehicleapp.AppDriver.currentFragment
import com.cyreza.vehicleapp.AppDriver.waitUntil
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.account.Accounts.api
import com.cyreza.vehicleapp.data.model.api.request.ForgotPasswordRequest
import com.cyreza.vehicleapp.data.model.api.request.LogInRequest
import com.cyreza.vehicleapp.data.model.api.request.RefreshTokenRequest
import com.cyreza.vehicleapp.data.model.api.request.SignUpRequest
import com.cyreza.vehicleapp.data.model.api.request.SocialLogInRequest
import com.cyreza.vehicleapp.data.model.api.request.UpdateInforRequest
import com.cyreza.vehicleapp.data.model.others.User
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.ui.signin.SignInFragment
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the account jobs rest on, asked of the service stand-in through the app's own client
 * (AuthRepository, AuthApiService, Retrofit, Gson, AuthInterceptor) and, for a dead session, through the app.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    /**
     * A getter rather than a stored value, so each use calls getInstance again.
     */
    private val session get() = SessionManager.getInstance()

    /**
     * Runs both before and after each test, so a test neither inherits nor leaves behind a user,
     * device token or logged-in flag.
     */
    @Before @After
    fun cleanSession() = Accounts.resetSession()

    /** Gives the app's client these tokens, as a signed-in session holds them. */
    private fun useTokens(access: String, refresh: String) {
        // Only the two tokens are set; every other User field keeps its default.
        session.user = User().apply { accessToken = access; refreshToken = refresh }
    }

    @Test
    fun accessTokensExpireAndARefreshTokenWorksOnce() = runBlocking {
        // register returns the new tokens under refreshToken, and the next line checks that their
        // lifetime is 3600.
        val tokens = Accounts.register(Accounts.email("token"), "secret1").refreshToken
        assertEquals(3600, tokens.expiresIn)
        useTokens(tokens.accessToken, tokens.refreshToken)
        // With valid tokens the update succeeds. Later calls use a different phone number, so each
        // update is a new change.
        assertEquals(200, api.updateInfo(UpdateInforRequest("", "", "0911111111")).statusCode)

        // Once the service expires the access token, the same call gets 403. Clearing the session
        // user also gets 403, so a call with no token is refused just as an expired one is.
        AppDriver.service.expire(tokens.accessToken)
        assertEquals(403, api.updateInfo(UpdateInforRequest("", "", "0922222222")).statusCode)
        session.user = null
        assertEquals(403, api.updateInfo(UpdateInforRequest("", "", "0922222222")).statusCode)

        // The refresh token still works after its access token has expired, and it yields a new
        // access token that differs from the old one. The new pair makes the update succeed again.
        val fresh = api.refreshToken(RefreshTokenRequest(tokens.refreshToken))
        assertEquals(200, fresh.statusCode)
        assertNotEquals(tokens.accessToken, fresh.refreshToken.accessToken)
        useTokens(fresh.refreshToken.accessToken, fresh.refreshToken.refreshToken)
        assertEquals(200, api.updateInfo(UpdateInforRequest("", "", "0922222222")).statusCode)
        // Reusing the first refresh token after it has been exchanged gets 423, so each refresh
        // token can be exchanged only once.
        assertEquals(423, api.refreshToken(RefreshTokenRequest(tokens.refreshToken)).statusCode)
    }

    @Test
    fun fieldErrorsComeBackUnderTheirFields() = runBlocking {
        // Six empty fields give 422, with the same required-field message under each of the six
        // error fields. They are checked in the order email, password, confirmation, user name,
        // phone, plate.
        val empty = api.register(SignUpRequest("", "", "", "", "", ""))
        assertEquals(422, empty.statusCode)
        empty.errors.run { assertEquals(List(6) { "Trường bắt buộc" }, listOf(email, password, passwordConfirmation, userName, phone, numberPlate)) }

        val email = Accounts.email("loi")
        Accounts.register(email, "secret1")
        // This sign-up reuses the e-mail and the user name (the part before '@') and gives a
        // confirmation that does not match. Each problem comes back under its own field, and
        // password "a" gets an empty message.
        val taken = api.register(SignUpRequest(email, "a", "b", email.substringBefore('@'), "09", "30A1"))
        assertEquals(listOf("Email đã được sử dụng", "Mật khẩu xác nhận không khớp", "Tên người dùng đã được sử dụng", ""),
            taken.errors.run { listOf(this.email, passwordConfirmation, userName, password) })

        // A wrong password gives 401, a message under password, and no user.
        val wrong = api.login(LogInRequest(email, "secret2"))
        assertEquals(listOf(401, "Sai tên đăng nhập hoặc mật khẩu"), listOf(wrong.statusCode, wrong.errors.password))
        assertNull(wrong.user)
        // An unregistered e-mail on forgot-password gives 404, with the message under email.
        val unknown = api.forgotPassword(ForgotPasswordRequest("nobody@example.vn"))
        assertEquals(listOf(404, "Email chưa được đăng ký"), listOf(unknown.statusCode, unknown.errors.email))
    }

    @Test
    fun usersMapFromTheServiceIntoTheAppsUser() = runBlocking {
        val email = Accounts.email("map")
        Accounts.register(email, "secret1")
        // the user id is the e-mail or the user name
        for (userId in listOf(email, email.substringBefore('@'))) {
            val user = api.login(LogInRequest(userId, "secret1")).user
            assertEquals(listOf(email, email.substringBefore('@'), "0901234567", "30A12345", "1", 3600),
                user.run { listOf(this.email, userName, phone, numberPlate, loginType, expiresIn) })
            // createdAt is text of the form four-digit year, month and day joined by dashes, a
            // space, then hours, minutes and seconds joined by colons.
            assertTrue(user.createdAt.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        }
        // a Google account joins the password account with the same e-mail; a new one has no phone or plate
        assertEquals("30A12345", api.loginWithSocial(SocialLogInRequest(email, "Ten Google", "2", "g-map")).user.numberPlate)
        // A new e-mail creates a user with the given name and login type "2". Its phone and plate
        // are null, not empty.
        val other = api.loginWithSocial(SocialLogInRequest(Accounts.email("moi"), "Ten Google", "2", "g-moi")).user
        assertEquals(listOf("Ten Google", "2", null, null), other.run { listOf(userName, loginType, phone, numberPlate) })
    }

    @Test
    fun aDeadSessionOnUpdateInfoLeadsToSignIn() {
        // Signing in with Google for a new e-mail lands on the update-info screen, which is
        // awaited before the session is made stale.
        val a = AppDriver.launchPastSplash()
        Accounts.signInWithGoogle(a, Accounts.email("het"))
        waitUntil { currentFragment(a) is UpdateInforFragment }
        // the session is refreshed elsewhere, which ends this one's tokens
        runBlocking { api.refreshToken(RefreshTokenRequest(session.user.refreshToken)) }
        Accounts.fill(a, R.id.edtUserContact to "0912345678", R.id.edtUserLicensePlate to "51F-678.90")
        Accounts.press(a, "Cập nhật")
        // Pressing update with the stale tokens must end on SignInFragment. If it never does,
        // waitUntil fails with the "sign-in" label.
        waitUntil("sign-in") { currentFragment(a) is SignInFragment }
    }
}

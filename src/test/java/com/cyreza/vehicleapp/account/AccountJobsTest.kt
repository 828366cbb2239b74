/*
 * Runs each account flow end to end from the launcher activity against the local VehicleService:
 * sign-up, password sign-in, Google sign-in, forgotten password, updating info, and profile edit,
 * share, password change and logout. Each test taps views by their on-screen labels, waits on the
 * current fragment or on field errors, and then checks both the session and what the service
 * recorded. service.received() counts the requests sent, which lets a test show that a local
 * validation sent nothing, or check the exact request sequence after a press. Accounts.restart
 * rebuilds the activity to check that the session is restored from storage.
 */
package com.cyreza.vehicleapp.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.cyreza.vehicleapp.AppDriver
import com.cyreza.vehicleapp.AppDriver.currentFragment
import com.cyreza.vehicleapp.AppDriver.screenText
import com.cyreza.vehicleapp.AppDriver.tap
import com.cyreza.vehicleapp.AppDriver.view
import com.cyreza.vehicleapp.AppDriver.waitUntil
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.account.Accounts.fill
import com.cyreza.vehicleapp.account.Accounts.press
import com.cyreza.vehicleapp.data.model.api.request.LogInRequest
import com.cyreza.vehicleapp.globals.DateUtils
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.ui.forgotpass.ForgotPasswordFragment
import com.cyreza.vehicleapp.ui.history.HistoryFragment
import com.cyreza.vehicleapp.ui.home.HomeFragment
import com.cyreza.vehicleapp.ui.profile.ProfileFragment
import com.cyreza.vehicleapp.ui.signin.SignInFragment
import com.cyreza.vehicleapp.ui.signup.SignUpFragment
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforFragment
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account jobs, each run from the app's start as a user would, against the service stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * This getter reads AppDriver.service on each access. Its first access starts the server and
     * points the app's base URL at it.
     */
    private val service get() = AppDriver.service
    /**
     * This getter reads the singleton anew each time, so assertions made after a restart see the
     * current instance.
     */
    private val session get() = SessionManager.getInstance()

    /**
     * Running the reset both before and after each test keeps one test's session from leaking into
     * the next.
     */
    @Before @After
    fun cleanSession() = Accounts.resetSession()

    /** The History screen's text, once its list has had time to load. */
    private fun history(activity: FragmentActivity): String {
        tap(activity, "Lịch sử")
        waitUntil { currentFragment(activity) is HistoryFragment }
        // The list has no single view to wait for, so three settle rounds give it time to load.
        repeat(3) { AppDriver.settle() }
        return screenText(activity)
    }

    /**
     * Returns null when the field shows no error.
     */
    private fun error(activity: Activity, id: Int) = view<EditText>(activity, id).error?.toString()

    @Test
    fun signUpFromHome() {
        // Registers an address in advance so that signing up with it triggers the service's
        // "already used" error.
        val taken = Accounts.email("taken").also { Accounts.register(it, "secret1") }
        val email = Accounts.email("lan")
        val name = email.substringBefore('@')
        val a = AppDriver.launchPastSplash()
        tap(a, "Tài khoản")
        tap(a, "Đăng ký")
        waitUntil { currentFragment(a) is SignUpFragment }
        // Pressing with every field empty must mark all six fields as required.
        press(a, "Đăng ký")
        val fields = listOf(R.id.edtUserName, R.id.edtUserMail, R.id.edtUserContact, R.id.edtUserLicensePlate,
            R.id.edtUserPassword, R.id.edtUserReEnterPassword)
        assertEquals(fields.map { "Trường bắt buộc" }, fields.map { error(a, it) })

        // The taken e-mail and the mismatched passwords are entered together, so one press has to
        // produce both the service's error and the local one.
        fill(a, R.id.edtUserName to name, R.id.edtUserMail to taken, R.id.edtUserContact to "0901234567",
            R.id.edtUserLicensePlate to "30A-123.45", R.id.edtUserPassword to "secret1", R.id.edtUserReEnterPassword to "secret2")
        press(a, "Đăng ký")
        // The e-mail error comes back only with the HTTP reply, so the test polls for it before
        // checking the mismatch error.
        waitUntil("the service's field errors") { error(a, R.id.edtUserMail) == "Email đã được sử dụng" }
        assertEquals("Mật khẩu xác nhận không khớp", error(a, R.id.edtUserReEnterPassword))

        fill(a, R.id.edtUserMail to email, R.id.edtUserReEnterPassword to "secret1")
        press(a, "Đăng ký")
        waitUntil("Home") { currentFragment(a) is HomeFragment }
        // The plate was typed as "30A-123.45" and is stored with its dashes and dots removed.
        assertEquals(listOf(email, name, "0901234567", "30A12345"), session.user.run { listOf(this.email, userName, phone, numberPlate) })
        // Exactly one device, the session's token, is registered for the new account.
        assertEquals(mapOf(session.deviceToken to "2"), service.devicesOf(email))

        val user = session.user
        // After the rebuild, the app opens straight to Home with the same user loaded from
        // storage.
        val again = Accounts.restart(a)
        assertTrue(currentFragment(again) is HomeFragment)
        assertEquals(user, session.user)
    }

    @Test
    fun signInWithPassword() {
        val email = Accounts.email("minh").also { Accounts.register(it, "secret1") }
        val a = AppDriver.launchPastSplash()
        tap(a, "Tài khoản")
        tap(a, "Đăng nhập")
        waitUntil { currentFragment(a) is SignInFragment }
        val sent = service.received().size
        press(a, "Đăng nhập")
        assertEquals(listOf("Trường bắt buộc", "Trường bắt buộc"), listOf(error(a, R.id.edtUserId), error(a, R.id.edtUserPassword)))
        // Empty fields are rejected on the device without sending any request.
        assertEquals(sent, service.received().size)

        fill(a, R.id.edtUserId to email, R.id.edtUserPassword to "wrong")
        press(a, "Đăng nhập")
        // A wrong password shows the error both on the password field and as text on the screen.
        waitUntil("the 401's error") { error(a, R.id.edtUserPassword) == "Sai tên đăng nhập hoặc mật khẩu" }
        assertTrue(screenText(a).lines().contains("Sai tên đăng nhập hoặc mật khẩu"))

        fill(a, R.id.edtUserPassword to "secret1")
        press(a, "Đăng nhập")
        waitUntil("Home") { currentFragment(a) is HomeFragment }
        // A password sign-in stores loginType "1", while the Google path at the end of
        // signInWithGoogle stores "2".
        assertEquals(listOf(email, "1", "30A12345"), session.user.run { listOf(this.email, loginType, numberPlate) })
        assertEquals(mapOf(session.deviceToken to "2"), service.devicesOf(email))

        val user = session.user
        Accounts.restart(a)
        assertEquals(user, session.user)
    }

    @Test
    fun signInWithGoogle() {
        val a = AppDriver.launchPastSplash()
        tap(a, "Tài khoản")
        tap(a, "Đăng nhập")
        waitUntil { currentFragment(a) is SignInFragment }
        val sent = service.received().size
        press(a, "Google")
        // Cancels the Google account picker by returning RESULT_CANCELED to the activity started
        // for a result. No request is sent and the screen stays on sign-in.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        AppDriver.settle()
        assertEquals(sent, service.received().size)
        assertTrue(currentFragment(a) is SignInFragment)

        // an account without an e-mail is refused: no spinner is left, also after sign-up and back
        Accounts.signInWithGoogle(a, "", "")
        waitUntil("the refusal") { screenText(a).lines().contains("Thiếu email") }
        press(a, "Đăng ký")
        waitUntil { currentFragment(a) is SignUpFragment }
        a.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentFragment(a) is SignInFragment }
        // The spinner must stay hidden after the refusal, after the detour to sign-up and after
        // coming back.
        assertEquals(View.GONE, view<View>(a, R.id.progressBar).visibility)

        val email = Accounts.email("google")
        Accounts.signInWithGoogle(a, email, "Hoa Google")
        // a new Google account has no phone or plate yet
        waitUntil("Update info") { currentFragment(a) is UpdateInforFragment }
        assertEquals(listOf(email, "Hoa Google", "2"), session.user.run { listOf(this.email, userName, loginType) })
        assertEquals(mapOf(session.deviceToken to "2"), service.devicesOf(email))
        // A restart lands on update info again, because the account still lacks a phone number and
        // plate.
        assertTrue(currentFragment(Accounts.restart(a)) is UpdateInforFragment)
    }

    @Test
    fun forgotPassword() {
        val email = Accounts.email("quen").also { Accounts.register(it, "secret1") }
        val a = AppDriver.launchPastSplash()
        tap(a, "Tài khoản")
        tap(a, "Quên mật khẩu")
        waitUntil { currentFragment(a) is SignInFragment }
        press(a, "Quên mật khẩu?")
        waitUntil { currentFragment(a) is ForgotPasswordFragment }
        val sent = service.received().size
        // An address without a top-level domain is rejected on the device with an error line and
        // no request.
        fill(a, R.id.edtUserEmail to "quen@example")
        press(a, "Gửi")
        assertEquals(View.VISIBLE, view<View>(a, R.id.txtMessError).visibility)
        assertEquals(sent, service.received().size)

        fill(a, R.id.edtUserEmail to email)
        press(a, "Gửi")
        waitUntil("back on sign-in") { currentFragment(a) is SignInFragment }
        // Success returns to sign-in and shows a confirmation that names the address.
        assertTrue(screenText(a).lines().contains("Chúng tôi đã gửi email đặt lại mật khẩu tới $email"))
    }

    @Test
    fun updateInfoRefreshesAnExpiredToken() {
        val a = AppDriver.launchPastSplash()
        Accounts.signInWithGoogle(a, Accounts.email("capnhat"))
        waitUntil { currentFragment(a) is UpdateInforFragment }
        val oldToken = session.user.accessToken
        // Expires the tokens after sign-in, so the next authenticated call is rejected.
        service.expireAccessTokens()
        fill(a, R.id.edtUserContact to "0912345678", R.id.edtUserLicensePlate to "51F-678.90")
        val sent = service.received().size
        press(a, "Cập nhật")
        waitUntil("Home") { currentFragment(a) is HomeFragment }
        // drop(sent) keeps only the requests sent after the press: the rejected update, a refresh,
        // and the update sent again.
        assertEquals(listOf("v1/user/update-info", "v1/refresh-token", "v1/user/update-info"), service.received().drop(sent))
        // The plate "51F-678.90" is stored as "51F67890".
        assertEquals(listOf("0912345678", "51F67890"), session.user.run { listOf(phone, numberPlate) })
        // The refresh stored a new access token in the session.
        assertNotEquals(oldToken, session.user.accessToken)

        val user = session.user
        assertTrue(currentFragment(Accounts.restart(a)) is HomeFragment)
        assertEquals(user, session.user)
    }

    @Test
    fun profileShowsEditsSharesAndGoesBack() {
        val email = Accounts.email("hoa")
        val name = email.substringBefore('@')
        val a = AppDriver.launchPastSplash()
        Accounts.signUp(a, email)
        tap(a, "Tài khoản")
        waitUntil { currentFragment(a) is ProfileFragment }
        // Bracketed lines are EditText contents, as screenText prints them.
        assertTrue(screenText(a).lines().containsAll(listOf(name, "Biển số xe: 30A12345", "[$email]", "[0901234567]")))

        press(a, "Sửa")
        fill(a, R.id.edtUserName to "$name-moi", R.id.edtUserLicensePlate to "29B-111.22")
        press(a, "Lưu")
        waitUntil("Home") { currentFragment(a) is HomeFragment }
        // Saving normalises the plate "29B-111.22" to "29B11122" and stores the new name.
        assertEquals(listOf("$name-moi", "29B11122"), session.user.run { listOf(userName, numberPlate) })
        // the service keeps them: the new name signs in and carries the new plate
        assertEquals("29B11122", runBlocking { Accounts.api.login(LogInRequest("$name-moi", "secret1")) }.user.numberPlate)

        tap(a, "Tài khoản")
        waitUntil { currentFragment(a) is ProfileFragment }
        press(a, "Chia sẻ")
        // Reads the intent the share button started.
        val shared = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("Hey check out my app at: https://www.vehicle-app.example/", shared.getStringExtra(Intent.EXTRA_TEXT))
        press(a, "Quay lại")
        waitUntil("Home") { currentFragment(a) is HomeFragment }
    }

    @Test
    fun profileChangesPasswordAfterARefresh() {
        val email = Accounts.email("doi")
        val a = AppDriver.launchPastSplash()
        Accounts.signUp(a, email, password = "secret1")
        tap(a, "Tài khoản")
        waitUntil { currentFragment(a) is ProfileFragment }
        press(a, "Đổi mật khẩu")
        fill(a, R.id.edtCurrentPassword to "secret1", R.id.edtNewPassword to "secret9", R.id.edtNewRePassword to "secret9")
        // Expires the tokens after the form is filled but before saving, so the save has to go
        // through a refresh.
        service.expireAccessTokens()
        val sent = service.received().size
        press(a, "Lưu")
        waitUntil("Home") { currentFragment(a) is HomeFragment }
        assertEquals(listOf("v1/user/update-password", "v1/refresh-token", "v1/user/update-password"), service.received().drop(sent))
        // the new password signs in, the old one no longer does
        assertEquals(listOf(401, 200), listOf("secret1", "secret9").map { runBlocking { Accounts.api.login(LogInRequest(email, it)) }.statusCode })
    }

    @Test
    fun profileLogsOut() {
        val a = AppDriver.launchPastSplash()
        Accounts.signUp(a, Accounts.email("thoat"))
        // a searched plate and an ad-free day, which logging out clears
        fill(a, R.id.edtSearch to "30A-123.45")
        press(a, "Tra cứu")
        // The search must appear in the history before logout, so that its absence afterwards
        // proves logout cleared it.
        assertTrue(history(a).contains("30A12345"))
        press(a, "Quay lại")
        // Offers an ad before the no-ads dialog opens, so that watching it stores today's date.
        RewardedAd.offer(RewardedAd(1, "coin"))
        tap(a, R.id.imgNoAds)
        press(a, "Xem quảng cáo")
        waitUntil("Home") { currentFragment(a) is HomeFragment }
        val today = DateUtils.formatTimestamp(System.currentTimeMillis(), "dd/MM/yyyy")
        // The stored data now contains today's date string.
        assertTrue(Accounts.stored(a).contains(today))

        tap(a, "Tài khoản")
        waitUntil { currentFragment(a) is ProfileFragment }
        press(a, "Đăng xuất")
        waitUntil("Home") { currentFragment(a) is HomeFragment }
        // Logout clears the user and the signed-in flag in the session.
        assertNull(session.user)
        assertFalse(session.isLoggedIn)
        val again = Accounts.restart(a)
        assertNull(session.user)
        // After a restart, the ad date and the searched plate are gone from storage.
        assertFalse(Accounts.stored(again).contains(today))
        assertFalse(history(again).contains("30A12345"))
    }
}

package com.cyreza.vehicleapp.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyreza.vehicleapp.AppDriver
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.data.model.api.request.SignUpRequest
import com.cyreza.vehicleapp.di.ApplicationModule
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.remote.api.AuthRepository
import com.cyreza.vehicleapp.remote.api.AuthRepositoryImpl
import com.cyreza.vehicleapp.ui.home.HomeFragment
import com.cyreza.vehicleapp.ui.signin.SignInFragment
import com.cyreza.vehicleapp.ui.signup.SignUpFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** What the account tests share: taps on labels, accounts made through the app or its client, a restart, a clean session. */
object Accounts {
    /**
     * An atomic counter keeps e-mails unique across the whole run, even when they are made from
     * more than one thread.
     */
    private val serial = AtomicInteger()

    /** A fresh e-mail, since the service keeps its accounts for the whole run. */
    fun email(name: String) = "$name${serial.incrementAndGet()}@example.vn"

    /** The app's own service client (AuthApiService through Retrofit, Gson and AuthInterceptor), on the stand-in. */
    val api: AuthRepository by lazy {
        val module = ApplicationModule()
        // Built from the app's own module, so requests pass through the same interceptor and key
        // the app uses.
        val client = module.provideOkHttpClient(module.provideAuthInterceptor(module.providePrivateKey()))
        AuthRepositoryImpl(module.provideApiService(module.provideRetrofit(client, AppDriver.service.baseUrl)))
    }

    /** Creates an account as another device would, with the plate "30A12345". */
    fun register(email: String, password: String) = runBlocking {
        val name = email.substringBefore('@')
        api.register(SignUpRequest(email, password, password, name, "0901234567", "30A12345"))
    }

    /**
     * Clears all three fields the shared SessionManager keeps, so no session carries over from one
     * test to the next.
     */
    fun resetSession() = SessionManager.getInstance().run { user = null; deviceToken = null; isLoggedIn = false }

    /** Taps the last shown label [text] (a button comes after a title with the same text), as a finger on it would. */
    fun press(activity: Activity, text: String) {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            // Hidden views are skipped along with all their children, so only labels that can be
            // seen are matched.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        AppDriver.screenRoots(activity).forEach(::walk)
        // The last match is used because a screen title can share its text with the button below
        // it.
        var target = found.lastOrNull() ?: throw AssertionError("no \"$text\" on screen:\n${AppDriver.screenText(activity)}")
        // The label may sit inside a clickable layout, so the search climbs to the first clickable
        // parent.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        AppDriver.settle()
    }

    fun fill(activity: Activity, vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> AppDriver.type(activity, id, text) }

    /** Signs up from Home through the sign-in dialog; returns on Home. */
    fun signUp(activity: FragmentActivity, email: String, password: String = "secret1") {
        AppDriver.tap(activity, "Tài khoản")
        AppDriver.tap(activity, "Đăng ký")
        AppDriver.waitUntil("sign-up") { AppDriver.currentFragment(activity) is SignUpFragment }
        fill(activity, R.id.edtUserName to email.substringBefore('@'), R.id.edtUserMail to email,
            R.id.edtUserContact to "0901234567", R.id.edtUserLicensePlate to "30A-123.45",
            R.id.edtUserPassword to password, R.id.edtUserReEnterPassword to password)
        press(activity, "Đăng ký")
        AppDriver.waitUntil("Home after sign-up") { AppDriver.currentFragment(activity) is HomeFragment }
    }

    /** Signs in with the Google account [email], handed back by the account picker; starts from Home or sign-in. */
    fun signInWithGoogle(activity: FragmentActivity, email: String, name: String = "Hoa Google") {
        if (AppDriver.currentFragment(activity) !is SignInFragment) {
            AppDriver.tap(activity, "Tài khoản")
            AppDriver.tap(activity, "Đăng nhập")
        }
        press(activity, "Google")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        // The account id is "g-" plus the e-mail, so each e-mail maps to one Google account.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            GoogleSignIn.resultFor(GoogleSignInAccount("g-$email", email, name, null)))
    }

    /** What the app's preferences file holds now, as text. */
    fun stored(activity: Activity) = File(activity.filesDir, "datastore/user_preferences.preferences_pb").readText()

    /** Closes the app, forgets the session in memory, and starts it again past the splash. */
    fun restart(activity: Activity): FragmentActivity {
        activity.finish()
        resetSession()
        val again = AppDriver.launch().get()
        // Five short sleeps, each followed by a settle, let the session load from storage before
        // the splash clock is moved forward.
        repeat(5) { Thread.sleep(100); AppDriver.settle() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppDriver.settle()
        return again
    }
}

/*
 * Runs the sign-in screen, where a user signs in with a user id and password or with a Google
 * account, then is routed home or to a profile-update screen. Both sign-in paths end in
 * handleSignInResponse. A 200 status stores the user in SessionManager and asks the view model to
 * update the device token, whose result drives the navigation in handleDeviceTokenResponse. The
 * view model sends button actions through eventFlow and sends request progress through three
 * LiveData results, which share one progress bar. The Google client must be built before any
 * LoginByGoogle event, and photoUrl carries the Google photo across to the stored user.
 */
package com.cyreza.vehicleapp.ui.signin

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.databinding.FragmentSigninBinding
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.globals.KeyboardUtils
import com.cyreza.vehicleapp.globals.LoadState
import com.cyreza.vehicleapp.globals.TextHighlighter
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.cyreza.vehicleapp.repository.response.LogInResponse
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collect

class SignInFragment : SignInFragmentBase(R.layout.fragment_signin) {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException,
     * so every other method assumes the view exists.
     */
    private lateinit var binding: FragmentSigninBinding

    /**
     * Null until initGoogleClient runs; startGoogleSignIn dereferences it with !!.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Tags the Google sign-in activity launch so onActivityResult can pick out its result from any
     * other result.
     */
    private val requestCodeSignIn = 1

    /**
     * Holds the Google photo URL from handleGoogleAccount until handleSignInResponse copies it
     * into user.avatar. A password login in a fresh fragment therefore stores an empty avatar, but
     * one after a Google attempt in the same instance reuses that attempt's photo.
     */
    private var photoUrl: String = ""

    /**
     * Fragment-scoped view model, created lazily on first access and kept across configuration
     * changes.
     */
    private val viewModelDelegate by viewModels<SignInViewModel>()
    private fun requireViewModel(): SignInViewModel = viewModelDelegate

    /**
     * Validates both fields and only then calls the view model. Each blank field gets the
     * required-field error and each filled one has it cleared, so stale errors go away. For
     * example, id "  bob " with password "" sets only the password error and shows the snackbar.
     * Id " bob " with password "pw" sends "bob" and "pw" trimmed.
     */
    private fun attemptSignIn() {
        val missingUser = binding.edtUserId.text.toString().isBlank()
        binding.edtUserId.error = if (missingUser) "Trường bắt buộc" else null

        val missingPassword = binding.edtUserPassword.text.toString().isBlank()
        binding.edtUserPassword.error = if (missingPassword) "Trường bắt buộc" else null

        // The errors were just set from the blank checks, so a null error on both fields means
        // both are filled.
        if (binding.edtUserId.error == null) {
            if (binding.edtUserPassword.error == null) {
                val username = binding.edtUserId.text.toString().trim()
                val password = binding.edtUserPassword.text.toString().trim()
                requireViewModel().handleLogIn(username, password)
                return
            }
        }

        Snackbar.make(binding.root, "Bạn hãy kiểm tra lại tên đăng nhập hoặc mật khẩu", Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Shared by password and Google login results. The server message is always shown, and only
     * 200 and 401 have further handling, so other statuses leave the screen unchanged.
     */
    private fun handleSignInResponse(response: LogInResponse) {
        Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
        when (response.statusCode) {
            200 -> {
                val user = response.user
                user.avatar = photoUrl

                SessionManager.getInstance().user = user

                requireViewModel().saveUserLogInMode()
                requireViewModel().saveUserInfor(user)
                // The device token is sent only after the user is stored, because the
                // deviceTokenResult observer reads the session user fields to choose the next screen.
                requireViewModel().updateDeviceToken(SessionManager.getInstance().deviceToken)
            }
            401 -> {
                // A 401 marks the password field only when the server supplied a password error
                // text.
                if (response.errors.password.isNotEmpty()) {
                    binding.edtUserPassword.setError(response.errors.password)
                }
            }
        }
    }

    /**
     * The chosen account comes back through onActivityResult under requestCodeSignIn.
     */
    private fun startGoogleSignIn() = startActivityForResult(this.googleSignInClient!!.signInIntent, requestCodeSignIn)

    /**
     * A failed or cancelled Google sign-in makes getResult throw ApiException, which is caught and
     * printed. In that case logInWithGoogle is not called and photoUrl keeps its previous value.
     */
    private fun handleGoogleAccount(task: Task<GoogleSignInAccount>) {
        try {
            val account = task.getResult(ApiException::class.java)!!
            val googleId = account.id
            val email = account.email
            val displayName = account.displayName

            // photoUrl is set before the view model call so that it is already in place when the
            // login response arrives.
            if (account.photoUrl != null)
                photoUrl = account.photoUrl.toString()

            requireViewModel().logInWithGoogle(googleId, email, displayName)

        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    /**
     * A non-200 token response does nothing, so the user stays on sign-in even though
     * SessionManager already holds the user.
     */
    private fun handleDeviceTokenResponse(response: ErrorResponse) {
        if (response.statusCode == 200) {
            Snackbar.make(binding.root, "Đăng nhập thành công", Snackbar.LENGTH_LONG).show()
            // A user with both a number plate and a phone goes home with sign-in removed from the
            // back stack; otherwise the actionToUpdateInfor route is taken.
            if (SessionManager.getInstance().user.numberPlate != null
                && SessionManager.getInstance().user.phone != null
            ) {
                findNavController().apply {
                    popBackStack(R.id.signInFragment, true)
                    navigate(R.id.homeFragment)
                }
            } else {
                val action = SignInFragmentDirections.actions.actionToUpdateInfor()
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Sets up the static decoration and the input listeners. The text listeners call attemptSignIn
     * directly, while the buttons go through the view model's eventFlow.
     */
    private fun setupViews() {
        TextHighlighter.highlightRed(binding.txtUserId, "*");
        TextHighlighter.highlightRed(binding.txtUserPassword, "*");

        val content = SpannableString("Đăng ký")
        // Flag 0 with the range 0 to length underlines the whole sign-up label.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.txtSignUp.setText(content)

        // The Done key on the password keyboard submits like the sign-in button. Returning true
        // consumes the action, and any other action falls through to default handling.
        binding.edtUserPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(activity)
                attemptSignIn()
                true
            } else false
        }

        // A focused field gets the black background and black icon, and an unfocused one gets
        // white and grey. The password listener below follows the same pattern with lock icons.
        binding.edtUserId.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val userIdView = binding.edtUserId
            if (hasFocus) {
                userIdView.background = userIdView.getContext()
                    ?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_black_bg) }
                userIdView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_black, 0, 0, 0)
                return@OnFocusChangeListener
            }
            userIdView.background = userIdView.getContext()
                ?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_white_bg) }
            userIdView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_grey, 0, 0, 0)
        }

        binding.edtUserPassword.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.edtUserPassword.background = binding.edtUserPassword.getContext()
                    ?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_black_bg) }
                binding.edtUserPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_lock_black,
                    0,
                    0,
                    0
                )
            } else {
                binding.edtUserPassword.background = binding.edtUserPassword.getContext()
                    ?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_white_bg) }
                binding.edtUserPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_lock_grey,
                    0,
                    0,
                    0
                )
            }
        }
    }

    private fun initGoogleClient() {
        // The Google client is built in onActivityCreated, after onViewCreated and before the
        // started state, so startGoogleSignIn can rely on it being non-null once events arrive.
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // Without requestEmail, account.email in handleGoogleAccount would not be filled in.
        builder.requestEmail()
        val gso = builder.build()
        // Needs binding, which onCreateView has set up by this point.
        this.googleSignInClient = GoogleSignIn.getClient(this.binding.root.context, gso)

    }

    /**
     * The root view takes focus so it receives key events. On key-up of Back it pops sign-in
     * inclusive and opens home, the same route as the Back event. Key-down and other keys return
     * false and pass through.
     */
    private fun setupBackKey(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                findNavController().apply {
                    popBackStack(R.id.signInFragment, true)
                    navigate(R.id.homeFragment)
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing focus fires the focus listeners, so any field left focused returns to its
        // unfocused white and grey look.
        binding.edtUserId.clearFocus()
        binding.edtUserPassword.clearFocus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initGoogleClient()
    }

    /**
     * The result is forwarded whatever the resultCode is; handleGoogleAccount handles success and
     * failure through the task.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeSignIn) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleAccount(task)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentSigninBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVariable(1, requireViewModel())
        // Setting the lifecycle owner lets LiveData expressions in the layout update.
        // executePendingBindings then applies the first values before setupViews runs.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        setupViews()

        // Navigation and action events from the view model
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each event is the user action it is named after; LoginByFacebook does nothing.
            requireViewModel().eventFlow.collect { event ->
                when (event) {
                    is SignInState.SignUp -> {
                        this@SignInFragment.findNavController().navigate(R.id.signUpFragment)
                    }

                    is SignInState.LoginByFacebook -> Unit

                    is SignInState.SignIn -> {
                        KeyboardUtils.hideKeyboard(activity)
                        attemptSignIn()
                    }

                    is SignInState.ForgotPassword -> {
                        val action = SignInFragmentDirections.actions.actionToForgotPassword()
                        this@SignInFragment.findNavController().navigate(action)
                    }

                    is SignInState.Back -> {
                        this@SignInFragment.findNavController().apply {
                            popBackStack(R.id.signInFragment, true)
                            navigate(R.id.homeFragment)
                        }
                    }

                    is SignInState.LoginByGoogle -> {
                        startGoogleSignIn()
                    }
                }
            }
        }

        // All three observers use viewLifecycleOwner, so they detach with the view and are
        // re-added whenever the view is recreated.
        observeViewModel()
        setupBackKey(view)
    }

    /**
     * logInResult and socialLoginResult are handled identically. LOADING shows the shared progress
     * bar, and SUCCESS or ERROR hides it. A SUCCESS with null data, or an ERROR with a null
     * message, only hides it. Any other LoadState leaves the bar as it is.
     */
    private fun observeViewModel() {
        requireViewModel().logInResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                LoadState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    result.data?.let { handleSignInResponse(it) }
                }

                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    result.message?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }
                }

                else -> {}
            }
        }

        requireViewModel().socialLoginResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                LoadState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    result.data?.let { handleSignInResponse(it) }
                }

                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    result.message?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }
                }

                else -> {}
            }
        }

        // A successful token update is the last step of sign-in, and its handler performs the
        // navigation.
        requireViewModel().deviceTokenResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                LoadState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    result.data?.let { handleDeviceTokenResponse(it) }
                }

                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    result.message?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }
                }

                else -> {}
            }
        }
    }
}

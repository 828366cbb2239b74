/*
 * Shows the signed-in user's profile from SessionManager, lets the user switch between a read-only
 * view and an edit mode, and submits name, plate, phone and password changes through
 * ProfileViewModel. User actions arrive as ProfileState values on actionFlow and are dispatched in
 * onViewCreated, while server replies arrive on three LiveData streams in observeViewModel, each
 * routed by status code to a handle...Response method. A 403 on an edit or password reply requests
 * a token refresh, and a successful refresh stores the new tokens and resubmits the pending
 * requests. Successful saves, logout and the back key all remove profileFragment from the back
 * stack and open homeFragment. The btnSave label, set by enterEditMode and resetToReadOnly, is the
 * shared state that decides whether an Edit action saves or starts editing.
 */
package com.cyreza.vehicleapp.ui.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.databinding.FragmentProfileBinding
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.globals.KeyboardUtils
import com.cyreza.vehicleapp.globals.LoadState
import com.cyreza.vehicleapp.globals.TextHighlighter
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.cyreza.vehicleapp.repository.response.RefreshTokenResponse
import com.cyreza.vehicleapp.ui.updateinfor.UpdateInforFragmentDirections
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collect

class ProfileFragment : ProfileFragmentBase(R.layout.fragment_profile) {

    /**
     * Assigned in onCreateView; reading it earlier throws, so every method here that touches views
     * must run after the view is created.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Scoped to this fragment by viewModels(), so it survives the view being destroyed and
     * recreated while the fragment itself stays.
     */
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Created in initGoogleSignIn during onViewCreated and used only to sign the Google account
     * out on a LogOut action.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Set true when the password section is opened and never reset in this class, so from then on
     * every save also tries to submit the password change.
     */
    private var changePassShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the layout's view model variable
        binding.setVariable(1, viewModel)
        // Lets lifecycle-aware expressions in the layout follow this fragment, and
        // executePendingBindings applies the variable at once rather than on the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // The state collection is launched before the rest of the setup below, but it is tied to
        // the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The block starts only once the view reaches STARTED, which is after onViewCreated
            // returns, so bindUserInfo and initGoogleSignIn have already run when the first state
            // is handled.
            viewModel.actionFlow.collect { state ->
                when (state) {
                    is ProfileState.Back -> {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        val nav = findNavController()
                        // Popping inclusively removes this fragment before home is opened, so
                        // pressing back on home does not return here.
                        nav.popBackStack(R.id.profileFragment, true)
                        nav.navigate(R.id.homeFragment)
                    }
                    is ProfileState.LogOut -> {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        // googleSignInClient is already set by initGoogleSignIn when this runs.
                        // The following steps clear persisted and in-memory user data before
                        // leaving, so home sees a logged-out session.
                        googleSignInClient!!.signOut()
                        viewModel.saveUserLogOutMode()
                        viewModel.clearUserHistory()
                        viewModel.clearViewAdsDate()
                        SessionManager.getInstance().setLoggedIn(false)
                        SessionManager.getInstance().user = null
                        val nav = findNavController()
                        nav.popBackStack(R.id.profileFragment, true)
                        nav.navigate(R.id.homeFragment)
                    }
                    is ProfileState.Edit -> {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        // The button label acts as the edit-state flag: enterEditMode sets this
                        // label, so a second Edit press saves, while any other label, including
                        // the one resetToReadOnly sets, enters edit mode. Profile and password
                        // requests are sent independently and each reply is handled by its own
                        // observer.
                        if (binding.btnSave.text.equals("Lưu")) {
                            submitProfileUpdate()
                            if (changePassShown) submitPasswordChange()
                        } else {
                            enterEditMode()
                        }
                    }
                    is ProfileState.ChangePassword -> {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        // Opening the password fields also enables edit mode, so the next Edit
                        // press submits the profile and, through changePassShown, the password as
                        // well.
                        enterEditMode()
                        changePassShown = true
                        binding.changePassLayout.visibility = View.VISIBLE
                    }
                    is ProfileState.ShareApp -> {
                        // A plain-text ACTION_SEND intent passed straight to startActivity, so the
                        // system resolves or offers the receiving app.
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://www.vehicle-app.example/")
                            type = "text/plain"
                        }
                        startActivity(intent)
                    }
                }
            }
        }

        // These run synchronously before the view starts, so fields are filled and listeners
        // attached before any collected state is handled.
        bindUserInfo()
        initGoogleSignIn()
        observeViewModel()
        setupBackKeyListener(view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen leaves edit mode while any text
        // already typed into the fields stays.
        resetToReadOnly()
    }

    /**
     * Disables all four profile fields; enterEditMode enables only name and plate, so mail and
     * contact stay read-only throughout.
     */
    private fun resetToReadOnly() {
        binding.btnSave.text = "Sửa"
        binding.edtUserName.isEnabled = false
        binding.edtUserMail.isEnabled = false
        binding.edtUserContact.isEnabled = false
        binding.edtUserLicensePlate.isEnabled = false
    }

    private fun enterEditMode() {
        binding.btnSave.text = "Lưu"
        binding.edtUserName.isEnabled = true
        binding.edtUserLicensePlate.isEnabled = true
    }

    /**
     * Receives refresh results, which this class requests only on a 403 from an edit or password
     * reply. On 200 all three tokens are copied into the session user and persisted, then the
     * profile update, and the password change if its section was opened, are resubmitted with the
     * new tokens; 423 goes to sign-in and any other code shows the server message.
     */
    private fun handleRefreshTokenResponse(response: RefreshTokenResponse) {
        when (response.statusCode) {
            200 -> {
                val user = SessionManager.getInstance().user
                user.accessToken = response.refreshToken.accessToken
                user.expiresIn = response.refreshToken.expiresIn
                user.refreshToken = response.refreshToken.refreshToken
                SessionManager.getInstance().user = user
                viewModel.saveUserInfor(user)
                submitProfileUpdate()
                if (changePassShown) submitPasswordChange()
            }
            423 -> findNavController().navigate(UpdateInforFragmentDirections.actions.toSignInFragment())
            else -> Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * On 200 only the access token and its expiry are stored, the existing refresh token is kept,
     * and the user is sent home. A 403 starts the refresh described below and a 423 goes to
     * sign-in.
     */
    private fun handlePasswordChangeResponse(response: RefreshTokenResponse) {
        when (response.statusCode) {
            200 -> {
                Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
                val user = SessionManager.getInstance().user
                user.accessToken = response.refreshToken.accessToken
                user.expiresIn = response.refreshToken.expiresIn
                SessionManager.getInstance().user = user
                viewModel.saveUserInfor(user)
                val nav = findNavController()
                nav.popBackStack(R.id.profileFragment, true)
                nav.navigate(R.id.homeFragment)
            }
            // A 403 asks the view model to refresh the token. The result comes back through
            // refreshTokenLiveData to handleRefreshTokenResponse, which stores the new tokens and resubmits
            // the profile and password requests.
            403 -> viewModel.apiRefreshToken()
            423 -> findNavController().navigate(UpdateInforFragmentDirections.actions.toSignInFragment())
            else -> Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * On 200 the stored user is updated from the current field values rather than from the reply,
     * then persisted before navigating home. The phone value is sent with the request but is not
     * copied into the stored user.
     */
    private fun handleUserInfoResponse(response: ErrorResponse) {
        when (response.statusCode) {
            200 -> {
                Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
                val user = SessionManager.getInstance().user
                user.userName = binding.edtUserName.text.toString().trim()
                // Uses the same normalisation as submitProfileUpdate so the stored plate matches
                // what was sent: "51A-123.45" becomes "51A12345".
                user.numberPlate = binding.edtUserLicensePlate.text.toString().trim().replace("-", "").replace(".", "")
                SessionManager.getInstance().user = user
                viewModel.saveUserInfor(user)
                val nav = findNavController()
                nav.popBackStack(R.id.profileFragment, true)
                nav.navigate(R.id.homeFragment)
            }
            403 -> viewModel.apiRefreshToken()
            423 -> findNavController().navigate(UpdateInforFragmentDirections.actions.toSignInFragment())
            else -> Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Each empty field gets the required-field error and each filled one has its error cleared, so
     * stale errors disappear on the next attempt. Only emptiness after trimming is checked here,
     * so a value of spaces counts as empty, and the request goes out only when all three are
     * filled.
     */
    private fun submitPasswordChange() {
        val currentPass = binding.edtCurrentPassword.text.toString().trim()
        val newPass = binding.edtNewPassword.text.toString().trim()
        val reNewPass = binding.edtNewRePassword.text.toString().trim()

        if (currentPass.isEmpty()) binding.edtCurrentPassword.error = "Trường bắt buộc" else binding.edtCurrentPassword.error = null
        if (newPass.isEmpty()) binding.edtNewPassword.error = "Trường bắt buộc" else binding.edtNewPassword.error = null
        if (reNewPass.isEmpty()) binding.edtNewRePassword.error = "Trường bắt buộc" else binding.edtNewRePassword.error = null

        if (currentPass.isNotEmpty() && newPass.isNotEmpty() && reNewPass.isNotEmpty()) {
            viewModel.changePassword(currentPass, newPass, reNewPass)
        }
    }

    /**
     * Validates name and plate, then skips the request when neither differs from the stored user:
     * with stored name "An" and plate "30F99999", entering "An" and "30F-999.99" normalises to the
     * same values and only resets to read-only. Phone is sent but not compared, so a phone-only
     * change sends nothing.
     */
    private fun submitProfileUpdate() {
        val userName = binding.edtUserName.text.toString().trim()
        val numberPlate = binding.edtUserLicensePlate.text.toString().trim().replace("-", "").replace(".", "")
        val phone = binding.edtUserContact.text.toString().trim()

        if (userName.isEmpty()) binding.edtUserName.error = "Trường bắt buộc" else binding.edtUserName.error = null
        if (numberPlate.isEmpty()) binding.edtUserLicensePlate.error = "Trường bắt buộc" else binding.edtUserLicensePlate.error = null

        if (userName.isNotEmpty() && numberPlate.isNotEmpty()) {
            // The return leaves only this method; the Edit handler still goes on to submit the
            // password change if that section is open.
            if (userName == SessionManager.getInstance().user.userName && numberPlate == SessionManager.getInstance().user.numberPlate) {
                resetToReadOnly()
                return
            }
            viewModel.handleEditProfile(userName, numberPlate, phone)
        }
    }

    private fun bindUserInfo() {
        // With no session user the fields keep their layout contents, but the required-field marks
        // and focus listeners below are still set up.
        SessionManager.getInstance().user?.let { user ->
            binding.edtUserName.setText(user.userName)
            binding.edtUserMail.setText(user.email)
            binding.edtUserContact.setText(user.phone)
            binding.edtUserLicensePlate.setText(user.numberPlate)

            binding.txtUserName.text = user.userName
            binding.txtLicensePlate.text = "Biển số xe: ${user.numberPlate}"

            // The avatar is loaded only when the string is non-empty and is cropped to a circle;
            // otherwise the holder keeps whatever the layout gives it.
            if (user.avatar.isNotEmpty()) {
                Glide.with(binding.root.context).load(user.avatar).circleCrop().into(binding.avatarHolder)
            }

            if (user.loginType == "2") {
                // Posted to the button's message queue so it applies after the current layout
                // work; for this login type the password section cannot be opened from the button.
                binding.btnChangePassword.post { binding.btnChangePassword.visibility = View.GONE }
            }
        }

        // Colours the asterisk in each required-field label red.
        TextHighlighter.highlightRed(binding.txtEmail, "*")
        TextHighlighter.highlightRed(binding.txtContact, "*")
        TextHighlighter.highlightRed(binding.txtLicensePlateTitle, "*")
        TextHighlighter.highlightRed(binding.txtCurrentPassword, "*")
        TextHighlighter.highlightRed(binding.txtNewPassword, "*")
        TextHighlighter.highlightRed(binding.txtNewRePassword, "*")

        // Focus listeners for each EditText
        binding.edtUserName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtUserName.background = ContextCompat.getDrawable(binding.edtUserName.context, R.drawable.edit_text_black_bg)
                binding.edtUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_black, 0, 0, 0)
            } else {
                binding.edtUserName.background = ContextCompat.getDrawable(binding.edtUserName.context, R.drawable.edit_text_white_bg)
                binding.edtUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_grey, 0, 0, 0)
            }
        }

        binding.edtUserMail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtUserMail.background = ContextCompat.getDrawable(binding.edtUserMail.context, R.drawable.edit_text_black_bg)
                binding.edtUserMail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_mail_black, 0, 0, 0)
            } else {
                binding.edtUserMail.background = ContextCompat.getDrawable(binding.edtUserMail.context, R.drawable.edit_text_white_bg)
                binding.edtUserMail.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_mail_grey, 0, 0, 0)
            }
        }

        binding.edtUserContact.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtUserContact.background = ContextCompat.getDrawable(binding.edtUserContact.context, R.drawable.edit_text_black_bg)
                binding.edtUserContact.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_contact_black, 0, 0, 0)
            } else {
                binding.edtUserContact.background = ContextCompat.getDrawable(binding.edtUserContact.context, R.drawable.edit_text_white_bg)
                binding.edtUserContact.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_contact_grey, 0, 0, 0)
            }
        }

        binding.edtUserLicensePlate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtUserLicensePlate.background = ContextCompat.getDrawable(binding.edtUserLicensePlate.context, R.drawable.edit_text_black_bg)
                binding.edtUserLicensePlate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_car_black, 0, 0, 0)
            } else {
                binding.edtUserLicensePlate.background = ContextCompat.getDrawable(binding.edtUserLicensePlate.context, R.drawable.edit_text_white_bg)
                binding.edtUserLicensePlate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_car_grey, 0, 0, 0)
            }
        }

        binding.edtCurrentPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtCurrentPassword.background = ContextCompat.getDrawable(binding.edtCurrentPassword.context, R.drawable.edit_text_black_bg)
                binding.edtCurrentPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_lock_black, 0, 0, 0)
            } else {
                binding.edtCurrentPassword.background = ContextCompat.getDrawable(binding.edtCurrentPassword.context, R.drawable.edit_text_white_bg)
                binding.edtCurrentPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_lock_grey, 0, 0, 0)
            }
        }

        binding.edtNewPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtNewPassword.background = ContextCompat.getDrawable(binding.edtNewPassword.context, R.drawable.edit_text_black_bg)
                binding.edtNewPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_lock_black, 0, 0, 0)
            } else {
                binding.edtNewPassword.background = ContextCompat.getDrawable(binding.edtNewPassword.context, R.drawable.edit_text_white_bg)
                binding.edtNewPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_lock_grey, 0, 0, 0)
            }
        }

        binding.edtNewRePassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtNewRePassword.background = ContextCompat.getDrawable(binding.edtNewRePassword.context, R.drawable.edit_text_black_bg)
                binding.edtNewRePassword.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_lock_black, 0, 0, 0)
            } else {
                binding.edtNewRePassword.background = ContextCompat.getDrawable(binding.edtNewRePassword.context, R.drawable.edit_text_white_bg)
                binding.edtNewRePassword.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_lock_grey, 0, 0, 0)
            }
        }
    }

    private fun initGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // The context comes from the root view, which exists because binding was inflated in
        // onCreateView.
        googleSignInClient = GoogleSignIn.getClient(binding.root.context, gso)
    }

    private fun setupBackKeyListener(view: View) {
        // The root must be focusable in touch mode and hold focus to receive key events; while a
        // child such as a text field holds focus, key events go to that child instead of this
        // listener.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                val nav = findNavController()
                nav.popBackStack(R.id.profileFragment, true)
                nav.navigate(R.id.homeFragment)
                true
            } else false
        }
    }

    private fun observeViewModel() {
        // All three observers follow one pattern: LOADING shows the progress bar, SUCCESS and
        // ERROR hide it, SUCCESS passes non-null data to its handler and ERROR shows the message
        // if present, and other states do nothing. Observing with viewLifecycleOwner removes them
        // when the view is destroyed.
        viewModel.passwordLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    resource.data?.let { handlePasswordChangeResponse(it) }
                }
                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    resource.message?.let {
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                    }
                }
                LoadState.LOADING -> binding.progressBar.visibility = View.VISIBLE
                else -> {}
            }
        }

        viewModel.editProfileLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    resource.data?.let { handleUserInfoResponse(it) }
                }
                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    resource.message?.let {
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                    }
                }
                LoadState.LOADING -> binding.progressBar.visibility = View.VISIBLE
                else -> {}
            }
        }

        // Fed by apiRefreshToken after a 403 in either handler above; its success path resubmits
        // the pending requests through handleRefreshTokenResponse.
        viewModel.refreshTokenLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    resource.data?.let { handleRefreshTokenResponse(it) }
                }
                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    resource.message?.let {
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                    }
                }
                LoadState.LOADING -> binding.progressBar.visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // Adds nothing beyond the base class behaviour.
        super.onDestroyView()
    }
}

/*
 * Runs the sign-up screen. Six input fields are checked for blanks, then their trimmed values go
 * to SignUpViewModel.signUp, and the result comes back through getSignUpResults. On a 200 response
 * the fragment builds a User from the fields and the response tokens, stores it in SessionManager,
 * asks the view model to persist it, and requests a device-token update. Only a 200 from that
 * update navigates to home. Any other sign-up status puts the response's per-field error texts on
 * the matching inputs. Button actions arrive through the view model's action flow, and both result
 * streams share one progress bar.
 */
package com.cyreza.vehicleapp.ui.signup

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.data.model.others.User
import com.cyreza.vehicleapp.databinding.FragmentSignupBinding
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.cyreza.vehicleapp.repository.response.SignUpResponse
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.globals.KeyboardUtils
import com.cyreza.vehicleapp.globals.LoadState
import com.cyreza.vehicleapp.globals.TextHighlighter
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collect

/**
 * The binding is created in onCreateView and used from onViewCreated onward. No member may touch
 * it before onCreateView has run, or the lateinit access throws.
 */
class SignUpFragment : SignUpFragmentBase(R.layout.fragment_signup) {
    private lateinit var binding: FragmentSignupBinding
    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and is reused for
     * as long as the fragment lives.
     */
    private val viewModel: SignUpViewModel by viewModels()

    /**
     * Each field's error is set to the message when its text is blank, or to null otherwise. The
     * check runs on the raw text, so whitespace-only input counts as blank. The two passwords are
     * not compared here. Both are passed on to the view model.
     */
    private fun validateAndSubmit() {
        binding.edtUserName.error = if (binding.edtUserName.text.toString().isBlank()) "Trường bắt buộc" else null
        binding.edtUserMail.error = if (binding.edtUserMail.text.toString().isBlank()) "Trường bắt buộc" else null
        binding.edtUserContact.error = if (binding.edtUserContact.text.toString().isBlank()) "Trường bắt buộc" else null
        binding.edtUserLicensePlate.error = if (binding.edtUserLicensePlate.text.toString().isBlank()) "Trường bắt buộc" else null
        binding.edtUserPassword.error = if (binding.edtUserPassword.text.toString().isBlank()) "Trường bắt buộc" else null
        binding.edtUserReEnterPassword.error = if (binding.edtUserReEnterPassword.text.toString().isBlank()) "Trường bắt buộc" else null

        // Lines above reset every error, so this holds only when all six fields are non-blank. One
        // blank field blocks submission and shows the snackbar instead.
        if (listOf(binding.edtUserName, binding.edtUserMail, binding.edtUserContact, binding.edtUserLicensePlate,
                binding.edtUserPassword, binding.edtUserReEnterPassword).all { it.error == null }) {
            val uName = binding.edtUserName.text.toString().trim()
            val uMail = binding.edtUserMail.text.toString().trim()
            val uContact = binding.edtUserContact.text.toString().trim()
            // Dashes and dots are removed after trimming. For example, " 51F-123.45 " becomes
            // "51F12345".
            val uLicensePlate = binding.edtUserLicensePlate.text.toString().trim().replace("-", "").replace(".", "")
            val uPassword = binding.edtUserPassword.text.toString().trim()
            val uReEnterPassword = binding.edtUserReEnterPassword.text.toString().trim()
            viewModel.signUp(uName, uMail, uContact, uLicensePlate, uPassword, uReEnterPassword)
        } else {
            Snackbar.make(binding.root, "Bạn hãy kiểm tra lại các trường còn thiếu", Snackbar.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * A statusCode of 200 is the only success case. Any other code shows the server message and
     * copies each non-empty error text onto its field.
     */
    private fun handleSignUpResult(res: SignUpResponse) {
        if (res.statusCode == 200) {
            Snackbar.make(binding.root, res.message, Snackbar.LENGTH_SHORT).show()
            val user = User()
            // Email, name and phone are trimmed as the request sent them.
            user.email = binding.edtUserMail.text.toString().trim()
            user.userName = binding.edtUserName.text.toString().trim()
            user.phone = binding.edtUserContact.text.toString().trim()
            // Dashes and dots are removed before the trim here, the reverse of the order used when
            // the request was built.
            user.numberPlate = binding.edtUserLicensePlate.text.toString().replace("-", "").replace(".","").trim()
            // All three token values come from res.refreshToken, the nested object in the
            // response.
            user.accessToken = res.refreshToken.accessToken
            user.expiresIn = res.refreshToken.expiresIn
            user.refreshToken = res.refreshToken.refreshToken

            // The session user is set before the device token is read from the same SessionManager
            // instance two steps later.
            SessionManager.getInstance().setUser(user)

            // As in sign-in, the logged-in mode is saved first, then the user.
            viewModel.saveUserLogInMode()
            viewModel.saveUserInfor(user)
            // The device token update is the last step of sign-up. Its result, observed through
            // getDeviceTokenResults, is what drives navigation to home.
            viewModel.updateDeviceToken(SessionManager.getInstance().getDeviceToken())
        } else {
            Snackbar.make(binding.root, res.message, Snackbar.LENGTH_SHORT).show()
            res.run {
                // A field with an empty server error keeps its current error. After a successful
                // local validation that error is null.
                if (errors.email.isNotEmpty()) binding.edtUserMail.error = errors.email
                if (errors.password.isNotEmpty()) {
                    binding.edtUserPassword.error = errors.password
                    // The re-enter field takes errors.passwordConfirmation even when that text is empty,
                    // which clears any error it had. The check below only overwrites it with a
                    // non-empty value.
                    binding.edtUserReEnterPassword.error = errors.passwordConfirmation
                }
                if (errors.passwordConfirmation.isNotEmpty())
                    binding.edtUserReEnterPassword.error = errors.passwordConfirmation
                if (errors.userName.isNotEmpty())
                    binding.edtUserName.error = errors.userName
                if (errors.phone.isNotEmpty())
                    binding.edtUserContact.error = errors.phone
                if (errors.numberPlate.isNotEmpty())
                    binding.edtUserLicensePlate.error = errors.numberPlate
            }
        }
    }

    /**
     * The success snackbar and the navigation to home happen only on 200.
     */
    private fun handleDeviceTokenResult(response: ErrorResponse) {
        if (response.statusCode == 200) {
            // Runs when the device-token update succeeds, which is the end of the sign-up chain
            // started in handleSignUpResult.
            Snackbar.make(
                binding.root,
                "Đăng nhập thành công",
                Snackbar.LENGTH_LONG
            ).show()
            findNavController().run {
                // The inclusive pop removes sign-up itself from the back stack before home is
                // opened, so Back from home does not return to this form.
                popBackStack(R.id.signUpFragment, true)
                navigate(R.id.homeFragment)
            }
        }
    }

    private fun setupViews() {
        // Each of these labels' "*" is passed to TextHighlighter.highlightRed. The user-name label
        // gets no such call.
        TextHighlighter.highlightRed(binding.txtContact, "*")
        TextHighlighter.highlightRed(binding.txtEmail, "*")
        TextHighlighter.highlightRed(binding.txtLicensePlate, "*")
        TextHighlighter.highlightRed(binding.txtPassword, "*")
        TextHighlighter.highlightRed(binding.txtRePassword, "*")

        // Custom the Sign In underline button
        SpannableString("Đăng nhập").let {
            // The span covers the whole text, index 0 to length, with no flags.
            it.setSpan(UnderlineSpan(), 0, it.length, 0)
            binding.btnSignIn.text = it
        }

        // Pressing Done on the last field hides the keyboard and submits. Returning true consumes
        // that action. Any other IME action returns false and keeps its default handling.
        binding.edtUserReEnterPassword.setOnEditorActionListener { _, actionId, _ ->
            val handled = actionId == EditorInfo.IME_ACTION_DONE
            if (handled) {
                KeyboardUtils.hideKeyboard(requireActivity())
                validateAndSubmit()
            }
            handled
        }

        // All six focus listeners follow one pattern. Focus swaps in the black background and
        // black start icon, and losing focus restores the white background and grey icon.
        binding.edtUserName.setOnFocusChangeListener { _, hasFocus ->
            with(binding.edtUserName) {
                background = if (hasFocus) {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_black_bg) }
                } else {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_white_bg) }
                }

                val icon = if (hasFocus) {
                    R.mipmap.ic_user_black
                } else R.mipmap.ic_user_grey
                // Passing 0 for the top, end and bottom drawables clears those sides, leaving only
                // the start icon.
                binding.edtUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon,
                    0, 0, 0
                )
            }
        }

        binding.edtUserMail.setOnFocusChangeListener { _, hasFocus ->
            with(binding.edtUserMail) {
                background = if (hasFocus) {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_black_bg) }
                } else {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_white_bg) }
                }

                val icon = if (hasFocus) {
                    R.mipmap.ic_mail_black
                } else R.mipmap.ic_mail_grey
                binding.edtUserMail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon,
                    0, 0, 0
                )
            }
        }

        binding.edtUserContact.setOnFocusChangeListener { _, hasFocus ->
            with(binding.edtUserContact) {
                background = if (hasFocus) {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_black_bg) }
                } else {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_white_bg) }
                }

                val icon = if (hasFocus) {
                    R.mipmap.ic_contact_black
                } else R.mipmap.ic_contact_grey
                binding.edtUserContact.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon,
                    0, 0, 0
                )
            }
        }

        binding.edtUserLicensePlate.setOnFocusChangeListener { _, hasFocus ->
            with(binding.edtUserLicensePlate) {
                background = if (hasFocus) {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_black_bg) }
                } else {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_white_bg) }
                }

                val icon = if (hasFocus) {
                    R.mipmap.ic_car_black
                } else R.mipmap.ic_car_grey
                binding.edtUserLicensePlate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon,
                    0, 0, 0
                )
            }
        }

        binding.edtUserPassword.setOnFocusChangeListener { _, hasFocus ->
            with(binding.edtUserPassword) {
                background = if (hasFocus) {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_black_bg) }
                } else {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_white_bg) }
                }

                val icon = if (hasFocus) {
                    // The password and re-enter fields share the same lock icons.
                    R.mipmap.ic_lock_black
                } else R.mipmap.ic_lock_grey
                binding.edtUserPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon,
                    0, 0, 0
                )
            }
        }

        binding.edtUserReEnterPassword.setOnFocusChangeListener { _, hasFocus ->
            with(binding.edtUserReEnterPassword) {
                background = if (hasFocus) {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_black_bg) }
                } else {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.edit_text_white_bg) }
                }

                val icon = if (hasFocus) {
                    R.mipmap.ic_lock_black
                } else R.mipmap.ic_lock_grey
                binding.edtUserReEnterPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon,
                    0, 0, 0
                )
            }
        }
    }


    private fun observeViewModel() {
        // Observed with the view lifecycle, so updates stop when the view is destroyed. LOADING
        // shows the progress bar and SUCCESS or ERROR hides it. A SUCCESS with null data, or an
        // ERROR with a null message, changes nothing but the bar.
        viewModel.getSignUpResults().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    resource.data?.let { handleSignUpResult(it) }
                }
                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    resource.message?.let {
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                    }
                }
                LoadState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // Shares the progress bar with the sign-up stream. After a sign-up success hides the bar,
        // this stream's LOADING shows it again until the token update finishes.
        viewModel.getDeviceTokenResults().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A successful request with a non-200 body status does not navigate and shows
                    // nothing.
                    resource.data?.let { handleDeviceTokenResult(it) }
                }
                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    resource.message?.let {
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                    }
                }
                LoadState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // binding variable 1 holds the view model
            setVariable(1, viewModel)
            // The binding's observable data uses the fragment, not viewLifecycleOwner, as its
            // lifecycle owner.
            lifecycleOwner = this@SignUpFragment
            executePendingBindings()
        }

        // Views and listeners are set up before collection starts, so any action that arrives
        // already finds them configured.
        setupViews()

        // Actions are collected only while the view's lifecycle is at least CREATED, and collection
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getActionFlow().collect {
                when (it) {
                    is SignUpState.Back -> {
                        findNavController().run {
                            popBackStack(R.id.signUpFragment, true)
                            navigate(R.id.homeFragment)
                        }
                    }
                    is SignUpState.SignUp -> {
                        // The keyboard is hidden before validation, so error messages and the
                        // snackbar are not covered by it.
                        KeyboardUtils.hideKeyboard(activity = requireActivity())
                        validateAndSubmit()
                    }
                    is SignUpState.SignIn -> {
                        // Sign-up is popped before sign-in is opened, so the two screens do not
                        // stack on each other.
                        findNavController().run {
                            popBackStack(R.id.signUpFragment, true)
                            navigate(R.id.signInFragment)
                        }
                    }
                }
            }
        }

        // The LiveData observers are registered after the flow collector is launched. Both are
        // tied to the view lifecycle.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSignupBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/*
 * Shows a form that takes an email, checks it against a pattern and asks the view model to send a
 * forgot-password request. Button taps come back as events from the view model's event flow. Back
 * hides the keyboard and leaves the screen. Send validates the field and calls apiForgotPassword.
 * The request's progress arrives through resultLiveData as loading, success or error, which drives
 * the progress bar and a snackbar. A 200 status closes the screen.
 */
package com.cyreza.vehicleapp.ui.forgotpass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.databinding.FragmentForgotPasswordBinding
import com.cyreza.vehicleapp.globals.KeyboardUtils
import com.cyreza.vehicleapp.globals.TextHighlighter
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collect

class ForgotPasswordFragment : ForgotPasswordFragmentBase(R.layout.fragment_forgot_password) {

    /**
     * Created in onCreateView, which runs before onViewCreated, so every use after that point
     * finds it set.
     */
    private lateinit var binding: FragmentForgotPasswordBinding
    private val viewModel by viewModels<ForgotPasswordViewModel>()
    private var emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding variable holding the view model
        binding.setVariable(1, viewModel)
        // The lifecycle owner lets LiveData used in the layout update the views, and
        // executePendingBindings applies the view model binding now rather than on the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Collection pauses while the view is below STARTED, so an event sent then waits in the
        // channel instead of navigating a stopped screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is ForgotPasswordEvent.Back -> {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        findNavController().navigateUp()
                    }
                    is ForgotPasswordEvent.Send -> {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        submitForgotPassword()
                    }
                }
            }
        }

        setupEmailField()
        observeState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupEmailField() {
        TextHighlighter.highlightRed(binding.txtUserEmail, "*")

        binding.edtUserEmail.setOnFocusChangeListener { _, hasFocus ->
            val icon: Int
            if (hasFocus) {
                // The background drawable is looked up from the field's own context.
                binding.edtUserEmail.background = binding.edtUserEmail.context?.let {
                    ContextCompat.getDrawable(it, R.drawable.edit_text_black_bg)
                }
                icon = R.mipmap.ic_mail_black
            } else {
                binding.edtUserEmail.background = binding.edtUserEmail.context?.let {
                    ContextCompat.getDrawable(it, R.drawable.edit_text_white_bg)
                }
                icon = R.mipmap.ic_mail_grey
            }
            binding.edtUserEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    private fun observeState() {
        // Observing with the view lifecycle stops updates after the view is destroyed, even though
        // the fragment may live on.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                com.cyreza.vehicleapp.globals.LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A success with null data only hides the progress bar and shows nothing.
                    it.data?.let { result ->
                        showResult(result)
                    }
                }

                com.cyreza.vehicleapp.globals.LoadState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                com.cyreza.vehicleapp.globals.LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // In the error case this text is the exception's toString, built by the view
                    // model.
                    it.message?.let { msg ->
                        val snack = Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT)
                        snack.show()
                    }
                }
            }
        }
    }

    private fun submitForgotPassword() {
        val email = binding.edtUserEmail.text.toString().trim()
        // matches needs the whole trimmed string to fit the pattern, not just a part of it.
        val isEmailValid = email.matches(emailPattern.toRegex())
        if (isEmailValid) {
            binding.txtMessError.visibility = View.GONE
        } else {
            binding.txtMessError.visibility = View.VISIBLE
        }
        // The request goes out only when the label was hidden just above, which happens only when
        // the email matched.
        if (binding.txtMessError.visibility == View.GONE) {
            viewModel.apiForgotPassword(email)
        }
    }

    private fun showResult(result: ErrorResponse) {
        val snack = Snackbar.make(binding.root, result.message, Snackbar.LENGTH_SHORT)
        snack.show()
        // The server message is shown for every response, but only statusCode 200 leaves the
        // screen.
        if (result.statusCode == 200) {
            findNavController().navigateUp()
        }
    }

}

/*
 * Lets the user edit a contact number and a license plate, checks both fields and sends them to
 * the server through UpdateInforViewModel. An Update event from the view model's event flow starts
 * validateAndUpdate, and the result comes back through saveResult to handleSaveResult. A 200
 * copies the field values into the SessionManager user, persists it and moves to the home screen.
 * A 403 asks for a token refresh, whose result comes back through refreshTokenResult; on success
 * the new tokens are stored and the same form values are submitted again.
 */
package com.cyreza.vehicleapp.ui.updateinfor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.databinding.FragmentUpdateInforBinding
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.globals.KeyboardUtils
import com.cyreza.vehicleapp.globals.LoadState
import com.cyreza.vehicleapp.globals.TextHighlighter
import com.cyreza.vehicleapp.repository.response.ErrorResponse
import com.cyreza.vehicleapp.repository.response.RefreshTokenResponse
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collect

class UpdateInforFragment : UpdateInforFragmentBase(R.layout.fragment_update_infor) {

    /**
     * Assigned in onCreateView, so it must not be read before then; the focus listeners, the
     * observers and the result handlers all read it later.
     */
    private lateinit var binding: FragmentUpdateInforBinding
    /**
     * Scoped to this fragment, so the same view model instance, and its LiveData results, survive
     * a configuration change.
     */
    private val viewModel: UpdateInforViewModel by viewModels()

    // Inflate the layout and setup view binding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentUpdateInforBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Called when the view and binding are created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the view model to the layout variable with id 1
        binding.setVariable(1, viewModel)
        // Lets LiveData used in the layout's binding expressions refresh the views while this
        // fragment is active.
        binding.lifecycleOwner = this
        // Applies the just-set variable at once, instead of waiting for the next frame.
        binding.executePendingBindings()
        // Observe Flow-based UI events
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is UpdateInforState.Update -> {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        validateAndUpdate()
                    }

                }
            }
        }
        setupFocusListeners() // Watch for focus changes on both input fields
        observeViewModel() // Observe save and update results
    }

    /**
     * Handle token refresh response, then retry the update.
     */
    private fun handleRefreshTokenResponse(response: RefreshTokenResponse) {
        // Only a 200 retries the update; any other code except 423 just shows the server message.
        when (response.statusCode) {
            200 -> {
                // The session user is changed in place and then set back, so the session and the
                // persisted copy (saveUser) hold the same tokens before the retry.
                val user = SessionManager.getInstance().user
                user.accessToken = response.refreshToken.accessToken
                user.expiresIn = response.refreshToken.expiresIn
                user.refreshToken = response.refreshToken.refreshToken
                SessionManager.getInstance().user = user
                viewModel.saveUser(user)
                // Reads the fields again rather than reusing the earlier values, so anything typed
                // since the first attempt is what gets sent.
                validateAndUpdate()
            }

            // A 423 from either call leaves the form for sign-in without retrying.
            423 -> {
                val action = UpdateInforFragmentDirections.actions.toSignInFragment()
                findNavController().navigate(action)
            }

            else -> {
                Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Validate input and trigger update.
     */
    private fun validateAndUpdate() {
        val contact = binding.edtUserContact.text.toString().trim()
        // Hyphens and dots are stripped so "51F-123.45" is sent as "51F12345"; handleSaveResult must strip
        // the same way so the stored plate matches what the server saved.
        val licensePlate = binding.edtUserLicensePlate.text.toString().trim().replace("-", "").replace(".", "")

        // Each field's error is set or cleared on its own, so two empty fields show two errors at
        // once and a fixed field loses its old error.
        if (contact.isEmpty()) binding.edtUserContact.error = "Input validation" else binding.edtUserContact.error = null

        if (licensePlate.isEmpty()) binding.edtUserLicensePlate.error = "Input validation" else binding.edtUserLicensePlate.error = null

        // Both values are checked after trimming, so a contact of only spaces counts as empty and
        // no request is made.
        if (contact.isNotEmpty() && licensePlate.isNotEmpty()) {
            viewModel.updateInfo(contact, licensePlate)
        }
    }

    /**
     * Handle submission result.
     */
    private fun handleSaveResult(response: ErrorResponse) {
        when (response.statusCode) {
            200 -> {
                Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
                // Update local user session
                val user = SessionManager.getInstance().user
                // Read from the field at the time the response arrives, not from the value that
                // was sent.
                user.numberPlate = binding.edtUserLicensePlate.text.toString().trim().replace("-", "").replace(".", "")
                user.phone = binding.edtUserContact.text.toString().trim()
                SessionManager.getInstance().user = user
                viewModel.saveUser(user)

                // Passes null as the action's argument.
                val action = UpdateInforFragmentDirections.actions.toHomeFragmentWithHistory(null)
                findNavController().navigate(action)
            }

            // A 403 triggers a token refresh instead of showing a message. Its result arrives
            // through refreshTokenResult and handleRefreshTokenResponse.
            403 -> {
                viewModel.refreshToken()
            }

            423 -> {
                val action = UpdateInforFragmentDirections.actions.toSignInFragment()
                findNavController().navigate(action)
            }

            else -> {
                // Covers every code not matched above, showing the server's message as is.
                Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Setup focus change listeners for input fields.
     */
    private fun setupFocusListeners() {
        // Colours the "*" in each label red.
        TextHighlighter.highlightRed(binding.txtContact, "*")
        TextHighlighter.highlightRed(binding.txtLicensePlate, "*")
        // Focus swaps the background to the black variant and the start icon to the black one;
        // losing focus brings back the white background and grey icon.
        binding.edtUserContact.setOnFocusChangeListener { _, hasFocus ->
            binding.edtUserContact.background = binding.edtUserContact.context?.let {
                ContextCompat.getDrawable(
                    it,
                    if (hasFocus) R.drawable.edit_text_black_bg else R.drawable.edit_text_white_bg
                )
            }
            // The icon goes in the relative start slot, so it moves to the right in right-to-left
            // layouts; the zeros leave the other three slots empty.
            binding.edtUserContact.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (hasFocus) R.mipmap.ic_contact_black else R.mipmap.ic_contact_grey,
                0,
                0,
                0
            )
        }

        binding.edtUserLicensePlate.setOnFocusChangeListener { _, hasFocus ->
            binding.edtUserLicensePlate.background = binding.edtUserLicensePlate.context?.let {
                ContextCompat.getDrawable(
                    it,
                    if (hasFocus) R.drawable.edit_text_black_bg else R.drawable.edit_text_white_bg
                )
            }
            binding.edtUserLicensePlate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (hasFocus) R.mipmap.ic_car_black else R.mipmap.ic_car_grey,
                0,
                0,
                0
            )
        }

    }

    /**
     * Observe save and update results and update UI accordingly.
     */
    private fun observeViewModel() {
        // Observed with viewLifecycleOwner so the observer is removed along with the view and
        // never touches a stale binding.
        viewModel.saveResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A success with null data only hides the progress bar.
                    resource.data?.let { handleSaveResult(it) } // Handle success
                }

                LoadState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE // Show loading
                }

                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE // Error state
                    // A null error message hides the progress bar without showing anything.
                    resource.message?.let {
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                    }
                }

                else -> {

                }
            }
        }

        // Same handling as saveResult, but a success goes to handleRefreshTokenResponse, which may
        // start the update again.
        viewModel.refreshTokenResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                LoadState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    resource.data?.let { handleRefreshTokenResponse(it) } // Handle success
                }

                LoadState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE // Show loading
                }

                LoadState.ERROR -> {
                    binding.progressBar.visibility = View.GONE // Error state
                    resource.message?.let {
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                    }
                }

                else -> {

                }
            }
        }
    }

}

/*
 * Shows a splash screen, reads the sign-in flag and stored user from the view model, and after a
 * fixed delay navigates onward. onViewCreated starts a coroutine that fills signedIn and
 * storedUser from the first values of two flows. It then posts a delayed task that, when signed
 * in, copies the user into the SessionManager singleton and picks a destination from its number
 * plate and phone. The delayed task sees only what those fields hold when it runs.
 */
package com.cyreza.vehicleapp.ui.splash

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.data.model.others.User
import com.cyreza.vehicleapp.databinding.FragmentSplashBinding
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.ui.signin.SignInFragmentDirections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashFragment : SplashFragmentBase(R.layout.fragment_splash) {
    private lateinit var binding: FragmentSplashBinding;

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Read by the delayed task; stays false if loggedInFlow has not emitted by then, which sends
     * the user to home.
     */
    private var signedIn = false
    /**
     * 3000 ms, so about three seconds pass between onViewCreated and the navigation check.
     */
    private var splashDelayMillis = 3000L
    /**
     * Holds a default User() until userFlow's first value arrives; it is copied into the session
     * only when signedIn is true.
     */
    private var storedUser = User()

    /**
     * When signed in it replaces the session user with storedUser and returns true; otherwise it
     * leaves the session untouched and returns false.
     */
    private fun saveUserIfSignedIn(): Boolean {
        if (signedIn) {
            SessionManager.getInstance().user = storedUser
            return true
        }
        return false
    }

    // After the delay, a signed-in user without number plate or phone goes to update info, everyone else to home
    private fun scheduleSplashNavigation(){
        val handler = Handler()
        handler.postDelayed({
            if (saveUserIfSignedIn()){
                if (SessionManager.getInstance().user.numberPlate.isEmpty()
                    || SessionManager.getInstance().user.phone.isEmpty()) {
                    val directions = SignInFragmentDirections.actions.actionToUpdateInfor()
                    // launchWhenResumed holds the navigate call until the fragment is resumed, so
                    // a task that fires while paused navigates later.
                    lifecycleScope.launchWhenResumed {
                        findNavController().navigate(directions)
                    }
                } else {
                    lifecycleScope.launchWhenResumed {
                        findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                    }
                }
            } else {
                lifecycleScope.launchWhenResumed {
                    findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                }
            }

        }, splashDelayMillis)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVariable(1, viewModel)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings();

        // Read the sign-in state and the stored user
        lifecycleScope.launch {
            signedIn = viewModel.loggedInFlow.first()
            // The !! throws if userFlow's first value is null, and storedUser is then left as its
            // default User().
            storedUser = viewModel.userFlow.first()!!
        }


        // Called right after the coroutine is launched, not after it finishes, so the two run
        // independently and only the delay gives the flows time to emit.
        scheduleSplashNavigation()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToRoot false, the fragment manager adds the returned root to container
        // itself.
        binding = FragmentSplashBinding.inflate(inflater, container, false)

        return binding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}

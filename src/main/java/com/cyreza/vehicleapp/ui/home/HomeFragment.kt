/*
 * Runs the plate-lookup home screen. Actions from the view model's event flow either start a
 * search, clear the results or navigate elsewhere. A search normalises the typed plate, shows it
 * with its province and hands it to the view model. The answer comes back through the records
 * LiveData, which drives the spinner, the result list and the empty panel. Separate collectors
 * prefill the search box from the stored plate and hide the ad areas on an ad-free day. Tapping a
 * record opens the dialer with that record's phone number.
 */
package com.cyreza.vehicleapp.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.data.model.others.Record
import com.cyreza.vehicleapp.databinding.FragmentHomeBinding
import com.cyreza.vehicleapp.globals.DateUtils
import com.cyreza.vehicleapp.globals.LoadState
import com.cyreza.vehicleapp.globals.ProvinceCodes
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.repository.response.RecordResponse
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collect

class HomeFragment : HomeFragmentBase(R.layout.fragment_home), RecordAdapter.RecordClickListener {

    // Written by HomeFragmentFieldInjector when the fragment is injected
    @JvmField
    var javascriptKey: String = ""

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding
    private val viewModel: HomeViewModel by viewModels()
    /**
     * The adapter is created with this fragment as its click listener, so record taps reach
     * onRecordClick. The one adapter serves every view this fragment instance creates.
     */
    private val adapter = RecordAdapter(this)
    private val directions: HomeFragmentDirections.Companion = HomeFragmentDirections.Companion
    /**
     * Kept on the fragment rather than on the view, so a view rebuilt for the same fragment
     * instance does not search the history plate again.
     */
    private var historySearched = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding variable 1 holds the view model
        binding.setVariable(1, viewModel)
        binding.lifecycleOwner = this
        // Applies the view-model binding immediately instead of waiting for the next frame.
        binding.executePendingBindings()
        binding.recordRecyclerView.adapter = adapter
        binding.recordRecyclerView.layoutManager = LinearLayoutManager(context)

        // launchWhenStarted pauses collection while the view is below STARTED and cancels it when
        // the view is destroyed, so events are handled only while the views exist.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // FindRecord reads the search box at the moment the event arrives, not when it was
            // sent. ClickProfile opens the profile only when the session has a user, and otherwise
            // opens the sign-in dialog.
            viewModel.eventFlow.collect { action ->
                when (action) {
                    is HomeAction.FindRecord -> searchPlate(binding.edtSearch.text.toString())
                    is HomeAction.GoToHistory -> findNavController().navigate(directions.actionToHistory())
                    is HomeAction.ClickProfile -> findNavController().navigate(
                        if (SessionManager.getInstance().hasUser()) directions.actionToProfile()
                        else directions.actionToSignInDialog()
                    )
                    is HomeAction.NoAds -> findNavController().navigate(directions.actionToWatchAdsDialog())
                    is HomeAction.ReScan -> clearSearch()
                }
            }
        }

        // The stored user's plate fills the search box only while it is empty.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.lastPlate.collect { plate ->
                if (binding.edtSearch.text.isEmpty()) binding.edtSearch.setText(plate)
            }
        }

        // The ad areas hide on the day an ad was watched, in WatchAdsViewModel's "dd/MM/yyyy" form.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewAdDateFlow.collect { date ->
                val today = DateUtils.formatTimestamp(System.currentTimeMillis(), "dd/MM/yyyy")
                val visibility = if (date == today) View.GONE else View.VISIBLE
                binding.adViewContainerMiddle.visibility = visibility
                binding.adViewContainerBottom.visibility = visibility
            }
        }

        // The observer is tied to the view's lifecycle. LiveData redelivers its latest value to a
        // new observer, so a rebuilt view shows the last result again.
        viewModel.records.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                LoadState.LOADING -> {
                    binding.loadingProgress.visibility = View.VISIBLE
                    // The empty-result panel is hidden so that it does not stay on screen from the
                    // previous search while the new one loads.
                    binding.clearLayout.visibility = View.GONE
                }
                LoadState.SUCCESS -> {
                    binding.loadingProgress.visibility = View.GONE
                    // A SUCCESS with null data turns the spinner off but leaves the list
                    // unchanged.
                    resource.data?.let { showRecords(it) }
                }
                LoadState.ERROR -> {
                    binding.loadingProgress.visibility = View.GONE
                    // An error with a null message only hides the spinner.
                    resource.message?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }
                }
                else -> {}
            }
        }

        // Opened with a history entry, the screen searches that plate at once, and only once.
        if (!historySearched) viewModel.history?.licensedPlate?.let {
            // The flag is set before searching, so a second onViewCreated for the same instance
            // skips this block.
            historySearched = true
            binding.edtSearch.setText(it)
            searchPlate(it)
        }
    }

    private fun searchPlate(input: String) {
        // Dashes and dots are stripped, as on the other screens, so "30A-123.45" is "30A12345".
        val plate = input.trim().replace("-", "").replace(".", "")
        // Input that is blank after stripping, such as "-.-", changes neither the label nor the
        // view model.
        if (plate.isBlank()) return
        // For "30A12345", take(2) gives "30", which parses to 30 and is looked up as a province. A
        // plate whose first two characters are not digits gets an empty province.
        val province = plate.take(2).toIntOrNull()?.let { ProvinceCodes.getProvinceName(it) } ?: ""
        binding.txtResult.text = "Biển số: $plate - $province"
        viewModel.onPlateEntered(plate)
    }

    private fun showRecords(response: RecordResponse) {
        // A reply other than 200 shows its message and keeps the previous list and panels.
        if (response.statusCode != 200) {
            Snackbar.make(binding.root, response.message, Snackbar.LENGTH_SHORT).show()
            return
        }
        // A null list counts as empty, which hides the list and shows the empty panel.
        val records = response.records.orEmpty()
        adapter.submitList(records)
        binding.recordRecyclerView.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
        binding.clearLayout.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun clearSearch() {
        binding.edtSearch.setText("")
        binding.txtResult.text = ""
        // Submitting null empties the adapter.
        adapter.submitList(null)
        binding.clearLayout.visibility = View.GONE
    }

    override fun onRecordClick(record: Record) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + record.phoneNumber)))
    }
}

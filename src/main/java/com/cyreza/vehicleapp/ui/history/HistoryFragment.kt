/*
 * Shows the saved History entries in a list and sends the user to the home screen. After the view
 * is inflated, onViewCreated binds the view model, sets up the recycler and asks for the history
 * to load. It then listens on two streams: the one-shot event flow, which handles Back, and the
 * history LiveData, whose LOADING, SUCCESS and ERROR states toggle the progress bar and fill the
 * adapter. Tapping a row passes that History to home through the generated navigation action.
 */
package com.cyreza.vehicleapp.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.data.model.db.History
import com.cyreza.vehicleapp.databinding.FragmentHistoryBinding
import com.cyreza.vehicleapp.globals.LoadState
import com.cyreza.vehicleapp.globals.Identity
import kotlinx.coroutines.flow.collect

class HistoryFragment : HistoryFragmentBase(R.layout.fragment_history),
    HistoryAdapter.OnHistoryClickListener {

    private val viewModel: HistoryViewModel by viewModels()

    private lateinit var binding: FragmentHistoryBinding
    /**
     * Built once per fragment instance, so it outlives view recreation and is reattached to each
     * new recycler in setupRecyclerView.
     */
    private val adapter = HistoryAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding variable 1 holds the view model
        binding.setVariable(1, viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        setupRecyclerView()
        viewModel.fetchHistory()

        // Collection pauses while the view is below STARTED, so a Back sent then waits in the
        // channel until the fragment is started again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is HistoryUiState.Back -> {
                        findNavController().apply {
                            // Passing true also pops historyFragment itself, so going back from
                            // home does not return to this list.
                            this.popBackStack(R.id.historyFragment, true)
                            this.navigate(R.id.homeFragment)
                        }
                    }
                }.let(Identity::identity)
            }
        }

        viewModel.history.observe(viewLifecycleOwner) {
            when (it.status) {
                LoadState.LOADING -> binding.loadingProgress.visibility = View.VISIBLE
                LoadState.SUCCESS -> {
                    binding.loadingProgress.visibility = View.GONE
                    // Null data is skipped and leaves the adapter's current list unchanged.
                    it.data?.let { list -> adapter.submitList(list) }
                }
                // On error only the spinner is hidden, and the list submitted earlier stays on
                // screen.
                LoadState.ERROR -> binding.loadingProgress.visibility = View.GONE
            }
        }
    }

    private fun setupRecyclerView() {
        binding.historyRecyclerview.apply {
            adapter = this@HistoryFragment.adapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
    }

    override fun onHistoryClick(history: History) {
        findNavController().navigate(
            HistoryFragmentDirections.Companion.actionToHome(
                history
            )
        )
    }
}

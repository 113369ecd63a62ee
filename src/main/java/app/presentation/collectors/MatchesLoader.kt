package app.presentation.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment

class MatchesLoader(
    private val fragment: MatchesFragment
) {
    suspend fun label() {
        // Collection is cancelled on stop and restarted on start, each time with a fresh
        // collector.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.selectedIdState.flow.collect(MatchesSelectedIdCollector(fragment))
        }
    }
}

package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment

class MatchesEventCollector(
    private val fragment: MatchesFragment
) {
    suspend fun label() {
        // Not lifecycle-bound: this suspends until the flow completes or the caller is cancelled.
        fragment.viewModel.matchesState.flow.collect(MatchesStateCollector2(fragment))
    }
}

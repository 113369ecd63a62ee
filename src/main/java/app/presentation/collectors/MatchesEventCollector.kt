package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment
import kotlinx.coroutines.CoroutineScope

class MatchesEventCollector(
    private val fragment: MatchesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = label()
    suspend fun label() {
        // Not lifecycle-bound: this suspends until the flow completes or the caller is cancelled.
        fragment.viewModel.matchesState.collect(MatchesStateCollector2(fragment))
    }
}

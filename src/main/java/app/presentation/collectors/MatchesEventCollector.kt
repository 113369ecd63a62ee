/*
 * Sends every emission of the view model's matches state to a MatchesStateCollector for the
 * fragment; run suspends until collection ends.
 */
package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment
import kotlinx.coroutines.CoroutineScope

class MatchesEventCollector(
    private val fragment: MatchesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        fragment.viewModel.matchesState.collect(MatchesStateCollector(fragment))
    }
}

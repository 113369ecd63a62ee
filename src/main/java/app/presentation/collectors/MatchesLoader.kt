/*
 * Collects the view model's player force-update state into a MatchesSelectedIdCollector each time
 * the fragment's view reaches STARTED.
 */
package app.presentation.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment
import kotlinx.coroutines.CoroutineScope

class MatchesLoader(
    private val fragment: MatchesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        // Collection is cancelled below STARTED, and run returns once the view is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.playerForceUpdateState.collect(MatchesSelectedIdCollector(fragment))
        }
    }
}

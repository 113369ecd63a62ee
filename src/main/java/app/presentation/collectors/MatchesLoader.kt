package app.presentation.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment
import kotlinx.coroutines.CoroutineScope

class MatchesLoader(
    private val fragment: MatchesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = label()
    suspend fun label() {
        // Collection is cancelled on stop and restarted on start, each time with a fresh
        // collector.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.selectedIdState.collect(MatchesSelectedIdCollector(fragment))
        }
    }
}

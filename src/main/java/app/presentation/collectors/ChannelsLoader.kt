/*
 * Collects the view model's player force-update state into a ChannelsSelectedIdCollector only
 * while the fragment's view lifecycle is at least STARTED.
 */
package app.presentation.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment
import kotlinx.coroutines.CoroutineScope

class ChannelsLoader(private val fragment: ChannelsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        // run suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner
            .repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.viewModel.value.playerForceUpdateState.collect(ChannelsSelectedIdCollector(fragment))
            }
    }
}

package app.presentation.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment

class ChannelsLoader(private val fragment: ChannelsFragment) {
    suspend fun label() {
        fragment.viewLifecycleOwner
            .repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.viewModel.selectedIdState.flow.collect(ChannelsSelectedIdCollector(fragment))
            }
    }
}

package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.ChannelsGroupsFragment
import kotlinx.coroutines.CoroutineScope

class ChannelGroupsPageCollector(
    private val fragment: ChannelsGroupsFragment,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val orientation: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        // Screen size and orientation are fixed at construction; new values need a new collector,
        // since every emission reuses them.
        fragment.viewModel.value.channelGroupsState.collect(
            ChannelsGroupsStateHandler(
                fragment,
                screenWidth,
                screenHeight,
                orientation
            )
        )
    }
}

package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.ChannelsGroupsFragment
import kotlinx.coroutines.CoroutineScope

class ChannelGroupsPageCollector(
    private val fragment: ChannelsGroupsFragment,
    private val groupId: Int,
    private val firstIndex: Int,
    private val lastIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = label()
    suspend fun label() {
        // Page bounds are fixed at construction; a different range needs a new collector, since
        // every emission reuses them.
        fragment.viewModel.value.channelGroupsState.collect(
            ChannelsGroupsStateHandler(
                fragment,
                groupId,
                firstIndex,
                lastIndex
            )
        )
    }
}

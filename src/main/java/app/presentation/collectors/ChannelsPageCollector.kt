package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment

class ChannelsPageCollector(
    private val fragment: ChannelsFragment,
    private val groupId: Int,
    private val firstIndex: Int,
    private val lastIndex: Int
) {
    suspend fun label() {
        // One handler gets every emission, so groupId and the index range stay fixed for this
        // collection.
        fragment.viewModel.channelsState.flow.collect(
            ChannelsStateHandler(
                fragment,
                groupId,
                firstIndex,
                lastIndex
            )
        )
    }
}

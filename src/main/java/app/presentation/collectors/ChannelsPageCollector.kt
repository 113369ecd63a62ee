package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment
import kotlinx.coroutines.CoroutineScope

class ChannelsPageCollector(
    private val fragment: ChannelsFragment,
    private val groupId: Int,
    private val firstIndex: Int,
    private val lastIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = label()
    suspend fun label() {
        // One handler gets every emission, so groupId and the index range stay fixed for this
        // collection.
        fragment.viewModel.value.channelsState.collect(
            ChannelsStateHandler(
                fragment,
                groupId,
                firstIndex,
                lastIndex
            )
        )
    }
}

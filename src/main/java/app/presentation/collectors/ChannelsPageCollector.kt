package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment
import kotlinx.coroutines.CoroutineScope

class ChannelsPageCollector(
    private val fragment: ChannelsFragment,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val orientation: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        // One handler gets every emission, so the screen size and orientation stay fixed for this
        // collection.
        fragment.viewModel.value.channelsState.collect(
            ChannelsStateHandler(
                fragment,
                screenWidth,
                screenHeight,
                orientation
            )
        )
    }
}

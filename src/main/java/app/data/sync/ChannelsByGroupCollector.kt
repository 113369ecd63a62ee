/*
 * Each emission replaces the chosen state's value, so readers see only the latest one. Every kind
 * except 0 writes the version state, and the Result's type argument is not checked at runtime.
 */
package app.data.sync

import kotlinx.coroutines.flow.FlowCollector
import model.ChannelsResponse
import result.Result

// Kind 0 puts the channels into the owner's state, kind 1 the player version.
class ChannelsByGroupCollector(private val owner: ChannelsViewModel, private val kind: Int) : FlowCollector<Result<Any>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Result<Any>) {
        when (kind) {
            0 -> owner.channelsState.value = value as Result<ChannelsResponse>
            else -> owner.playerForceUpdateState.value = value as Result<Int>
        }
    }
}

/*
 * Routes each emitted Result into a view model's state flow, chosen by kind. Any kind other than 3
 * goes to the app's version state. Setting value replaces the state, so the latest emission wins.
 */
package actions

import androidx.lifecycle.ViewModel
import app.data.sync.AppViewModel
import app.data.sync.ChannelGroupsViewModel
import kotlinx.coroutines.flow.FlowCollector
import model.ChannelGroupsResponse
import result.Result

// Kind 3 puts the channel groups into the owner's state, kind 4 the app's required version.
class ChannelsCollectorAction(private val kind: Int, private val owner: ViewModel) : FlowCollector<Result<Any>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Result<Any>) {
        when (kind) {
            // Only the owner cast is checked at runtime, so a wrong owner throws
            // ClassCastException. The Result's type argument is erased and is not checked here.
            3 -> (owner as ChannelGroupsViewModel).channelGroupsState.value = value as Result<ChannelGroupsResponse>
            else -> (owner as AppViewModel).appForceUpdateState.value = value as Result<Int>
        }
    }
}

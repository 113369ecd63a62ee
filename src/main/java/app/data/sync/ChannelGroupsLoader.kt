/*
 * Collects the repository's channel-group flow into a ChannelsCollectorAction bound to the view
 * model; run suspends until collection ends.
 */
package app.data.sync

import actions.ChannelsCollectorAction
import kotlinx.coroutines.CoroutineScope

class ChannelGroupsLoader(private val owner: ChannelGroupsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val flow = owner.channelRepository.api.getChannelGroups()
        flow.collect(ChannelsCollectorAction(3, owner))
    }
}

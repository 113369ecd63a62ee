/*
 * Collects the channel flow for the group key given at construction into a
 * ChannelsByGroupCollector built with the view model and 0.
 */
package app.data.sync

import kotlinx.coroutines.CoroutineScope

class ChannelsByGroupLoader(
    private val owner: ChannelsViewModel,
    private val groupKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val flow = owner.channelsRepository.api.getChannels(groupKey)
        flow.collect(ChannelsByGroupCollector(owner, 0))
    }
}

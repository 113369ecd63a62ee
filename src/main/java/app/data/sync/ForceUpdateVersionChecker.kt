/*
 * Collects the player force-update check flow, requested under a fixed key, into a
 * ChannelsByGroupCollector built for the view model with 1.
 */
package app.data.sync

import kotlinx.coroutines.CoroutineScope

class ForceUpdateVersionChecker(private val owner: ChannelsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val flow = owner.forceUpdateRepository.api.checkForceUpdate("player_force_update_version")
        flow.collect(ChannelsByGroupCollector(owner, 1))
    }
}

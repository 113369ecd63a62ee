package app.data.sync

import kotlinx.coroutines.CoroutineScope

class ForceUpdateVersionChecker(private val owner: ChannelsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = label()
    suspend fun label() {
        // This key selects the player check; the app-level check uses a different key.
        val flow = owner.forceUpdateRepository.api.checkForceUpdate("player_force_update_version")
        flow.collect(ChannelsByGroupCollector(owner, 1))
    }
}

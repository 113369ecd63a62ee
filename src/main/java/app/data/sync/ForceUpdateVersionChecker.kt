package app.data.sync

class ForceUpdateVersionChecker(private val owner: ChannelsViewModel) {
    suspend fun label() {
        // This key selects the player check; the app-level check uses a different key.
        val flow = owner.forceUpdateRepository.api.checkForceUpdate("player_force_update_version")
        flow.collect(ChannelsByGroupCollector(owner, 1))
    }
}

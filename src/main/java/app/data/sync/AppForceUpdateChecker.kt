package app.data.sync

import actions.ChannelsCollectorAction

class AppForceUpdateChecker(private val owner: AppViewModel) {
    suspend fun label() {
        // Same API as the player check, but keyed on the app-wide version.
        val flow = owner.forceUpdateRepository.api.checkForceUpdate("app_force_update_version")
        flow.collect(ChannelsCollectorAction(4, owner))
    }
}

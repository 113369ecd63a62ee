/*
 * Collects the force-update check flow for a fixed key, passing every emission to a
 * ChannelsCollectorAction bound to the owner.
 */
package app.data.sync

import actions.ChannelsCollectorAction
import kotlinx.coroutines.CoroutineScope

class AppForceUpdateChecker(private val owner: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val flow = owner.forceUpdateRepository.api.checkForceUpdate("app_force_update_version")
        flow.collect(ChannelsCollectorAction(4, owner))
    }
}

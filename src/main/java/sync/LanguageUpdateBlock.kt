/*
 * Runs inside a coroutine. It writes every result of the version check into the updater's state,
 * and closes the connection only after that flow completes, because collect suspends until then.
 */
package sync

import app.data.sync.LanguageUpdater
import app.data.sync.SettingsConnectionCloser
import kotlinx.coroutines.CoroutineScope

// Reads the player version the matches need, then closes the database connection.
class LanguageUpdateBlock(private val owner: LanguageUpdater) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.forceUpdateRepository.api.checkForceUpdate("player_force_update_version").collect { owner.playerForceUpdateState.value = it }
        SettingsConnectionCloser(owner).run()
    }
}

/*
 * Invoked as a suspend function, it closes the app view model's force-update connection through
 * its repository.
 */
package app.data.sync

import kotlinx.coroutines.CoroutineScope

class AppConnectionCloser(private val owner: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        owner.connectionRepository.api.closeForceUpdateConnection()
    }
}

/*
 * Invoked as a suspend function, it closes the channels view model's force-update connection
 * through its repository.
 */
package app.data.sync

import kotlinx.coroutines.CoroutineScope

class ConnectionCloser(private val owner: ChannelsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        owner.connectionRepository.api.closeForceUpdateConnection()
    }
}

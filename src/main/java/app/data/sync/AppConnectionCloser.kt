package app.data.sync

class AppConnectionCloser(private val owner: AppViewModel) {
    suspend fun label() {
        // Returns only after the close call finishes; its exceptions propagate to the caller.
        owner.connectionRepository.api.closeForceUpdateConnection()
    }
}

package app.data.sync

class ConnectionCloser(private val owner: ChannelsViewModel) {
    suspend fun label() {
        // Returns only after the close call finishes; its exceptions propagate to the caller.
        owner.connectionRepository.api.closeForceUpdateConnection()
    }
}

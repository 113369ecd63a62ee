package app.data.sync

class SettingsConnectionCloser(private val owner: LanguageUpdater) {
    suspend fun label() {
        // Returns only after the close call finishes; its exceptions propagate to the caller.
        owner.connectionRepository.api.closeForceUpdateConnection()
    }
}

package app.data.sync

class ChannelsByGroupLoader(
    private val owner: ChannelsViewModel,
    private val groupKey: String,
) {
    suspend fun label() {
        val flow = owner.channelsRepository.api.getChannels(groupKey)
        // Shares its collector class with the force-update check; the integer argument tells them
        // apart.
        flow.collect(ChannelsByGroupCollector(owner, 0))
    }
}

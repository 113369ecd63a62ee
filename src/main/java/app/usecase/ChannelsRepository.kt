/*
 * Holds a domain.ChannelRepository as api; ChannelsViewModel receives it.
 */
package app.usecase

class ChannelsRepository(val api: domain.ChannelRepository)

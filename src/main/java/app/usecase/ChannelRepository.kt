/*
 * Holds a domain.ChannelRepository as api; ChannelGroupsViewModel receives it.
 */
package app.usecase

class ChannelRepository(val api: domain.ChannelRepository)

/*
 * Loads the channel groups, and the channels of one group by its id, each as a flow of results.
 */
package domain

import kotlinx.coroutines.flow.Flow
import model.ChannelGroupsResponse
import model.ChannelsResponse
import result.Result

interface ChannelRepository {
    suspend fun getChannelGroups(): Flow<Result<ChannelGroupsResponse>>

    suspend fun getChannels(id: String): Flow<Result<ChannelsResponse>>
}

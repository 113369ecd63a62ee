/*
 * Implements ChannelRepository by handing each ChannelApi request to safeApiCall as a lambda, so
 * the request runs inside safeApiCall and comes back as a Flow of Result.
 */
package com.valderix.threeinonetv.data.repo

import com.valderix.threeinonetv.data.network.ChannelApi
import com.valderix.threeinonetv.data.network.safeApiCall
import domain.ChannelRepository
import kotlinx.coroutines.flow.Flow
import model.ChannelGroupsResponse
import model.ChannelsResponse
import result.Result

class ChannelRepositoryImpl(private val apiService: ChannelApi) : ChannelRepository {

    override suspend fun getChannelGroups(): Flow<Result<ChannelGroupsResponse>> {
        return safeApiCall(apiCall = { apiService.getChannelGroups() })
    }

    /**
     * The id goes to the API unchanged.
     */
    override suspend fun getChannels(id: String): Flow<Result<ChannelsResponse>> {
        return safeApiCall(apiCall = { apiService.getChannels(id) })
    }
}

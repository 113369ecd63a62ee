package com.valderix.threeinonetv.data.repo

import com.valderix.threeinonetv.data.network.ApiService
import com.valderix.threeinonetv.data.network.safeApiCall
import domain.ChannelRepository
import e4.e
import model.ChannelGroupsResponse
import model.ChannelsResponse
import result.Result

/**
 * getChannels forwards id to the API unchanged, with no check for empty or blank values before the
 * request.
 */
class ChannelRepositoryImpl(private val apiService: ApiService) : ChannelRepository {

    override suspend fun getChannelGroups(): e<Result<ChannelGroupsResponse>> {
        return safeApiCall(apiCall = { apiService.getChannelGroups() })
    }

    override suspend fun getChannels(id: String): e<Result<ChannelsResponse>> {
        return safeApiCall(apiCall = { apiService.getChannels(id) })
    }
}

/*
 * Fetches the matches for a language and a day through safeApiCall, which returns them as a Flow
 * of Result.
 */
package com.valderix.threeinonetv.data.repo

import com.valderix.threeinonetv.data.network.ChannelApi
import com.valderix.threeinonetv.data.network.safeApiCall
import domain.MatchRepository
import kotlinx.coroutines.flow.Flow
import model.MatchesResponseModel
import result.Result

class MatchRepositoryImpl(private val apiService: ChannelApi) : MatchRepository {
    override suspend fun getMatches(
        language: String,
        day: String
    ): Flow<Result<MatchesResponseModel>> {
        // The mapping runs inside the lambda each time safeApiCall invokes it; a code other than
        // "es", such as "en", goes through unchanged.
        return safeApiCall(apiCall = {
            // Spanish is requested as "sp"
            val lang = if (language == "es")
                "sp"
            else
                language
            apiService.getMatches(lang, day)
        })
    }
}

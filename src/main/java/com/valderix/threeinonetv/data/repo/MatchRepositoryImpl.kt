package com.valderix.threeinonetv.data.repo

import com.valderix.threeinonetv.data.network.ApiService
import com.valderix.threeinonetv.data.network.safeApiCall
import domain.MatchRepository
import e4.e
import model.MatchesResponseModel
import result.Result

class MatchRepositoryImpl(private val apiService: ApiService) : MatchRepository {
    override suspend fun getMatches(
        language: String,
        day: String
    ): e<Result<MatchesResponseModel>> {
        // Only the exact lowercase "es" is remapped. Any other code, including "ES", is sent
        // unchanged.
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

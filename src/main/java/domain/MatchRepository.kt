/*
 * Loads the matches for a language and a day as a flow of results.
 */
package domain

import kotlinx.coroutines.flow.Flow
import model.MatchesResponseModel
import result.Result

interface MatchRepository {
    suspend fun getMatches(language: String, day: String): Flow<Result<MatchesResponseModel>>
}

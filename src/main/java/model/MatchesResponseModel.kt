/*
 * Wraps the match list, which Gson reads from the STINGwebAPI key.
 */
package model

import com.google.gson.annotations.SerializedName as JsonKey

data class MatchesResponseModel(
    @field:JsonKey("STINGwebAPI")
    val matches: List<MatchModel>
)

package model

import serialization.JsonKey

/**
 * The match list sits under the top-level key "STINGwebAPI".
 */
data class MatchesResponseModel(
    @field:JsonKey("STINGwebAPI")
    val matches: List<MatchModel>
)

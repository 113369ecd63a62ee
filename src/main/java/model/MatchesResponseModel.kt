package model

import com.google.gson.annotations.SerializedName

/**
 * The match list sits under the top-level key "STINGwebAPI".
 */
data class MatchesResponseModel(
    @field:SerializedName("STINGwebAPI")
    val matches: List<MatchModel>
)

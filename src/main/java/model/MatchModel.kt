/*
 * Describes one match decoded by Gson: each annotated property is read from its hyphenated JSON
 * key through its backing field, and both teams nest as TeamModel objects.
 */
package model

import com.valderix.threeinonetv.data.model.Quality
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * links has no JsonKey, so Gson fills it from a JSON key named exactly links, as a list of Quality
 * objects.
 */
data class MatchModel(
    @field:JsonKey("Match-id")
    val matchId: Int,
    @field:JsonKey("Team-Right")
    val teamRight: TeamModel,
    @field:JsonKey("Team-Left")
    val teamLeft: TeamModel,
    @field:JsonKey("Time-Start")
    val timeStart: String,
    @field:JsonKey("Time-End")
    val timeEnd: String,
    @field:JsonKey("Cup-Name")
    val cupName: String,
    @field:JsonKey("Cup-Logo")
    val cupLogo: String,
    @field:JsonKey("Tv")
    val tv: String,
    @field:JsonKey("Mic")
    val mic: String,
    @field:JsonKey("Match-Status")
    val matchStatus: String,
    val links: List<Quality>
)

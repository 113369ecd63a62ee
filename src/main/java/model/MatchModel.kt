package model

import com.valderix.threeinonetv.data.model.Quality
import com.google.gson.annotations.SerializedName

/**
 * Each annotated property takes the JSON key named in its JsonKey; links has none, and times stay
 * as strings.
 */
data class MatchModel(
    @field:SerializedName("Match-id")
    val matchId: Int,
    @field:SerializedName("Team-Right")
    val teamRight: TeamModel,
    @field:SerializedName("Team-Left")
    val teamLeft: TeamModel,
    @field:SerializedName("Time-Start")
    val timeStart: String,
    @field:SerializedName("Time-End")
    val timeEnd: String,
    @field:SerializedName("Cup-Name")
    val cupName: String,
    @field:SerializedName("Cup-Logo")
    val cupLogo: String,
    @field:SerializedName("Tv")
    val tv: String,
    @field:SerializedName("Mic")
    val mic: String,
    @field:SerializedName("Match-Status")
    val matchStatus: String,
    val links: List<Quality>
)

package model

import com.google.gson.annotations.SerializedName

/**
 * Team fields use capitalized JSON keys; the goal count is a whole number.
 */
data class TeamModel(
    @field:SerializedName("Name")
    val name: String,
    @field:SerializedName("Logo")
    val logo: String,
    @field:SerializedName("Goal")
    val goal: Int
)

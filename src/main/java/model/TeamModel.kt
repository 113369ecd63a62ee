/*
 * One side of a match, read by Gson from the capitalised Name, Logo and Goal keys.
 */
package model

import com.google.gson.annotations.SerializedName as JsonKey

data class TeamModel(
    @field:JsonKey("Name")
    val name: String,
    @field:JsonKey("Logo")
    val logo: String,
    @field:JsonKey("Goal")
    val goal: Int
)

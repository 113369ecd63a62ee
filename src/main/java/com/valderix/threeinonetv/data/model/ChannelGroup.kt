/*
 * Parcelable channel-group record; Gson reads id, name and nullable logo from hyphenated JSON
 * keys, and updatedAt by its field name.
 */
package com.valderix.threeinonetv.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelGroup(
    @field:SerializedName("Group-ID")  val groupId:String,
    @field:SerializedName("Group-Name") val groupName:String,
    @field:SerializedName("Groups-Logo") val groupLogo:String?,
    val updatedAt: String,
) : Parcelable {

}

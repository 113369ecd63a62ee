package model

import com.google.gson.annotations.SerializedName

// Represents the "3in1Group" object inside the response, holding group metadata and list of channels
data class ChannelsHolder(
    @SerializedName("Group-ID") val groupId: String,
    @SerializedName("Group-Name") val groupName: String,
    @SerializedName("Groups-Logo") val groupsLogo: String,
    val channels: List<ChannelData>,
    val updatedAt: String
)

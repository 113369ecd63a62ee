package model

import com.google.gson.annotations.SerializedName
import com.valderix.threeinonetv.data.model.ChannelGroup

// Represents the "3in1Groups" object inside the response, holding the list of groups and last update timestamp
data class ChannelGroupsHolder(
    @SerializedName("Groups") val channelGroups: List<ChannelGroup>,
    @SerializedName("Last-Update") val lastUpdate: String
)

package model

import com.google.gson.annotations.SerializedName

// Represents the top-level API response, wrapping the groups holder
data class ChannelGroupsResponse(
    @SerializedName("3in1Groups") val groupsHolder: ChannelGroupsHolder
)

package model

import com.google.gson.annotations.SerializedName

// Represents the top-level API response, wrapping the channels holder
data class ChannelsResponse(
    @SerializedName("3in1Group") val channelsHolder: ChannelsHolder
)

package model

import com.google.gson.annotations.SerializedName
import com.valderix.threeinonetv.data.model.Quality

// Represents a channel's data from API
data class ChannelData(
    @SerializedName("Channel-ID") val channelId: String,
    @SerializedName("links") val channelLinks: List<Quality>,
    @SerializedName("Channel-Logo") val channelLogo: String?,
    @SerializedName("Channel-Name") val channelName: String,
    @SerializedName("Channel-Status") val channelStatus: String,
    @SerializedName("Last-Update-Channel-At") val lastUpdateChannelAt: String
)

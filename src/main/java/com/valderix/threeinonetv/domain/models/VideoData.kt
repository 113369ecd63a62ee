/*
 * Bundles a title, a list of quality links and an optional user agent for parceling. The list is
 * stored as its count followed by each LinkData's own two strings, so reading must follow exactly
 * the order used when writing.
 */
package com.valderix.threeinonetv.domain.models

import android.os.Parcel
import android.os.Parcelable

data class VideoData(
    val title: String,
    val qualities: List<LinkData>,
    val userAgent: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        // Qualities are written as a count followed by each entry
        parcel.writeInt(this.qualities.size)
        for (quality in this.qualities) {
            quality.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.userAgent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoData> {
        override fun createFromParcel(parcel: Parcel): VideoData {
            val title = parcel.readString()
            val size = parcel.readInt()
            val qualities = ArrayList<LinkData>(size)
            for (i in 0 until size) {
                // Each LinkData consumes exactly its two strings, which keeps the read position
                // aligned for the next entry and for the trailing user agent. With two qualities,
                // the reader takes the title, then the int 2, then four strings, then the user
                // agent.
                qualities.add(LinkData.CREATOR.createFromParcel(parcel))
            }
            val userAgent = parcel.readString()
            return VideoData(title!!, qualities, userAgent)
        }

        override fun newArray(size: Int): Array<VideoData?> {
            return arrayOfNulls(size)
        }
    }

}

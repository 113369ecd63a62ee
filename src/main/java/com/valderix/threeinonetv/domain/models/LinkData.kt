/*
 * Pairs a resolution label with a link and parcels them as two strings, resolution first;
 * createFromParcel reads them back in that same order.
 */
package com.valderix.threeinonetv.domain.models

import android.os.Parcel
import android.os.Parcelable

data class LinkData(
    val resolution: String,
    val link: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resolution)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkData> {
        override fun createFromParcel(parcel: Parcel): LinkData {
            // The !! throws if either string comes back null, which cannot happen for a parcel
            // written by writeToParcel, since both fields are non-null.
            return LinkData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkData?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries three integers for a settings entry and parcels them as three ints in the order id,
 * icon, name.
 */
package com.valderix.threeinonetv.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SettingsItem(
    val id: Int,
    val icon: Int,
    val name: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.icon)
        parcel.writeInt(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsItem> {
        override fun createFromParcel(parcel: Parcel): SettingsItem {
            // Values are read by position, so this order must match writeToParcel. Reordering the
            // constructor parameters would silently swap values, because all three are Ints and
            // the compiler cannot catch it.
            return SettingsItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SettingsItem?> {
            return arrayOfNulls(size)
        }
    }

}

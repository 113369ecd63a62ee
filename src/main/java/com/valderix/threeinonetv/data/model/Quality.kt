/*
 * Label and link pair that can be passed in a Parcel or Bundle.
 */
package com.valderix.threeinonetv.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quality(
    val label:String,
    val link:String,
) : Parcelable {

}

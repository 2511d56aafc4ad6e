/*
 * Holds one commentary as a data class that kotlinx.serialization can decode and that can be put
 * into a Parcel. writeToParcel writes title, img and text in that order, and createFromParcel
 * reads them back in the same order. Changing the order in one method without the other would swap
 * the fields.
 */
package com.example.module_zqc_anime_commentary.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** One anime commentary: its title, picture and text. */
@Serializable
data class Commentary(
    val title: String,
    val img: String,
    val text: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(img)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Commentary> = Creator()
    }

    class Creator : Parcelable.Creator<Commentary> {
        /**
         * The fields are non-null, so a null string read from the parcel throws
         * NullPointerException through the !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            Commentary(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        /**
         * newArray returns an array of nulls of the requested size, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<Commentary>(size)
    }
}

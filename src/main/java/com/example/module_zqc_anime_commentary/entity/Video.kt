/*
 * Holds one video as a data class that kotlinx.serialization can decode and that can be put into a
 * Parcel. writeToParcel writes title, cover and video in that order, and createFromParcel reads
 * them back in the same order. Changing the order in one method without the other would swap the
 * fields.
 */
package com.example.module_zqc_anime_commentary.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** One anime video: its title, cover picture and video address. */
@Serializable
data class Video(
    val title: String,
    val cover: String,
    val video: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(cover)
        dest.writeString(video)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = Creator()
    }

    class Creator : Parcelable.Creator<Video> {
        /**
         * The fields are non-null, so a null string read from the parcel throws
         * NullPointerException through the !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            Video(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        /**
         * newArray returns an array of nulls of the requested size, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<Video>(size)
    }
}

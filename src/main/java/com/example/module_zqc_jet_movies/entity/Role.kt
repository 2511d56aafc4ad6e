/*
 * Parcelable role to guess, carried between screens in a Bundle or Intent; the name and the image
 * are written and read back in the same order.
 */
package com.example.module_zqc_jet_movies.entity

import android.os.Parcel
import android.os.Parcelable

/** A role to guess: the role's name ([personate]) and its picture. */
data class Role(
    val personate: String,
    val image: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personate)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Role> = Creator()
    }

    class Creator : Parcelable.Creator<Role> {
        /**
         * Reads personate, then image, mirroring writeToParcel; the !! throws if either string
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = Role(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Role>(size)
    }
}

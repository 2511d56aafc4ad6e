/*
 * Parcelable teleplay to guess, able to travel in a Bundle or Intent; the title and the image are
 * written and read back in the same order.
 */
package com.example.module_zqc_jet_movies.entity

import android.os.Parcel
import android.os.Parcelable

/** A teleplay to guess: its title and picture. */
data class Teleplay(
    val title: String,
    val img: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(img)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Teleplay> = Creator()
    }

    class Creator : Parcelable.Creator<Teleplay> {
        /**
         * Reads title, then img, in the order writeToParcel wrote them; a null string fails the
         * !!.
         */
        override fun createFromParcel(parcel: Parcel) = Teleplay(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Teleplay>(size)
    }
}

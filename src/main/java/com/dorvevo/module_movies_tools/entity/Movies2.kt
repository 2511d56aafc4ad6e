/*
 * Models a titled group of movie descriptions that kotlinx.serialization can decode, with the list
 * under the key "sub_list", and that Android Parcels can carry. Writing puts the title, then the
 * list size, then each entry's three strings in order. The hand-written Creators read the same
 * fields back in that exact order, so both sides must change together.
 */
package com.dorvevo.module_movies_tools.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Movies2(
    val title: String,
    @SerialName(value = "sub_list")
    val subList: List<MovieDesc>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movies2> = Creator()
    }

    class Creator : Parcelable.Creator<Movies2> {
        override fun createFromParcel(parcel: Parcel) = Movies2(
            parcel.readString()!!,
            ArrayList<MovieDesc>().apply {
                // The count is read once, as the loop's upper bound, before any entry, matching
                // writeToParcel, which writes the size ahead of the entries.
                for (i in 0 until parcel.readInt()) {
                    add(MovieDesc.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<Movies2>(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(subList.size)
        subList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    @Serializable
    data class MovieDesc(
        val title: String,
        val img: String,
        val text: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MovieDesc> = Creator()
        }

        class Creator : Parcelable.Creator<MovieDesc> {
            /**
             * Reads title, img and text in the order writeToParcel writes them; a null string in
             * the parcel throws at the !! assertions.
             */
            override fun createFromParcel(parcel: Parcel) = MovieDesc(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<MovieDesc>(size)

        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(img)
            dest.writeString(text)
        }

    }
}

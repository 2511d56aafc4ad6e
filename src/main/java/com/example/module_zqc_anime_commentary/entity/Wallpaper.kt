/*
 * Wallpaper pairs a title with a list of SubItem entries, which kotlinx.serialization fills from
 * JSON with the list under the "sub_list" key. Both classes can also travel through Android
 * Parcels. Wallpaper writes its title, then the list count, then each SubItem's fields in place.
 * Each Creator reads values back in exactly the order they were written, so every writeToParcel
 * must change in step with its createFromParcel.
 */
package com.example.module_zqc_anime_commentary.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Wallpaper(
    val title: String,
    @SerialName("sub_list")
    val subList: List<SubItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(subList.size)
        // Items are written inline with no type marker, so reading must call SubItem.CREATOR
        // directly rather than a generic parcelable reader.
        subList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wallpaper> = Creator()
    }

    class Creator : Parcelable.Creator<Wallpaper> {
        override fun createFromParcel(parcel: Parcel): Wallpaper {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            return Wallpaper(
                title = title,
                subList = ArrayList<SubItem>(size).apply {
                    repeat(size) {
                        add(SubItem.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Wallpaper?> {
            return arrayOfNulls(size)
        }
    }

    @Serializable
    data class SubItem(
        val name: String,
        val cover: String,
        val img: String,
        val width: Int,
        val height: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order here is name, cover, img, width, height, which must match the
            // positional constructor arguments in createFromParcel below.
            dest.writeString(name)
            dest.writeString(cover)
            dest.writeString(img)
            dest.writeInt(width)
            dest.writeInt(height)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubItem> = Creator()
        }

        class Creator : Parcelable.Creator<SubItem> {
            override fun createFromParcel(parcel: Parcel): SubItem {
                return SubItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SubItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

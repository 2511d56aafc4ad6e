/*
 * Movies1 holds one movie's details and can be encoded both with kotlinx.serialization and as an
 * Android Parcel. These details are a name, actor and director lists, a cover image, nested video,
 * image and credit entries, and plot strings. Each nested type writes its strings in declaration
 * order, and its Creator reads them back positionally. Movies1.writeToParcel puts a size before
 * each nested list, so its Creator knows how many entries to pull from the shared Parcel. The read
 * order must match the write order exactly, because a Parcel stores no field names.
 */
package com.dorvevo.module_movies_tools.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class Movies1(
    val name: String,
    val actors: List<String>,
    val directors: List<String>,
    val img: String,
    val videos: List<VideoDesc>,
    val images: List<ImageDesc>,
    val credits: List<CreditDesc>,
    val plots: List<String>
) : Parcelable {

    @Serializable
    data class VideoDesc(
        val title: String,
        val image: String,
        val url: String
    ) : Parcelable {
        class Creator : Parcelable.Creator<VideoDesc> {
            override fun createFromParcel(parcel: Parcel): VideoDesc {
                // Arguments are positional, so the strings must come back in the order
                // writeToParcel wrote them: title, image, url.
                return VideoDesc(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VideoDesc?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VideoDesc> = Creator()
        }

        /**
         * The flags argument is not used here, because only plain strings are written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(image)
            dest.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    @Serializable
    data class ImageDesc(
        val image: String,
        val imageOrigin: String
    ) : Parcelable {
        class Creator : Parcelable.Creator<ImageDesc> {
            override fun createFromParcel(parcel: Parcel): ImageDesc {
                // Reads image first and then imageOrigin, the same order writeToParcel uses.
                return ImageDesc(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ImageDesc?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageDesc> = Creator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(image)
            dest.writeString(imageOrigin)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    @Serializable
    data class CreditDesc(
        val name: String,
        val personate: String,
        val image: String
    ) : Parcelable {
        class Creator : Parcelable.Creator<CreditDesc> {
            override fun createFromParcel(parcel: Parcel): CreditDesc {
                // The order is name, personate, image, matching writeToParcel; the !! assertions
                // throw if the parcel holds a null where a string is expected.
                return CreditDesc(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CreditDesc?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreditDesc> = Creator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(personate)
            dest.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    class Creator : Parcelable.Creator<Movies1> {
        override fun createFromParcel(parcel: Parcel): Movies1 {
            // Named arguments only label the values; the reads still run top to bottom, in the
            // exact order writeToParcel wrote the fields.
            return Movies1(
                name = parcel.readString()!!,
                actors = parcel.createStringArrayList()!!,
                directors = parcel.createStringArrayList()!!,
                img = parcel.readString()!!,
                videos = parcel.readInt().let { count ->
                    ArrayList<VideoDesc>(count).apply {
                        // The count is the size prefix written before the entries. For example,
                        // two videos appear as the int 2 followed by six strings, so this loop
                        // runs twice and each nested createFromParcel moves the parcel position
                        // forward.
                        repeat(count) {
                            add(VideoDesc.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                images = parcel.readInt().let { count ->
                    ArrayList<ImageDesc>(count).apply {
                        repeat(count) {
                            add(ImageDesc.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                credits = parcel.readInt().let { count ->
                    ArrayList<CreditDesc>(count).apply {
                        repeat(count) {
                            add(CreditDesc.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                plots = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Movies1?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movies1> = Creator()
    }


    /**
     * Any change to this order has to be mirrored in Creator.createFromParcel, or every later
     * field will be read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeStringList(actors)
        dest.writeStringList(directors)
        dest.writeString(img)
        // Nested entries are written one by one rather than as a typed list, so their count goes
        // first to tell the reader when to stop.
        dest.writeInt(videos.size)
        videos.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(images.size)
        images.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(credits.size)
        credits.forEach {
            it.writeToParcel(dest, flags)
        }
        // Plots are written last, so they are also the last thing Creator reads.
        dest.writeStringList(plots)
    }

    /**
     * Returns 0 because none of the written values are special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Movies1 holds one movie record: its name, actors, directors, image, lists of videos, images and
 * credits, and plot lines. It and its three nested types can be converted with
 * kotlinx.serialization and also written to an Android Parcel. The outer writeToParcel writes the
 * plain fields in order and writes each nested list as a count followed by the elements, each
 * written by its own writeToParcel. Creator.createFromParcel reads back in the same order and
 * rebuilds the elements through each nested CREATOR. A Parcel carries no field names, so every
 * write sequence and its read sequence must change together, field for field.
 */
package com.example.module_zqc_jet_movies.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Movies1(
    val name: String,
    val actors: List<String>,
    val directors: List<String>,
    val img: String,
    val videos: List<VideoDesc>,
    val images: List<ImageDesc>,
    val credits: List<CreditDesc>,
    val plots : List<String>
) : Parcelable {
    @Serializable
    data class VideoDesc(
        val title: String,
        val image: String,
        val url: String
    ) : Parcelable {
        /**
         * Writes the three strings in constructor order, which is the order that
         * Creator.createFromParcel reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(image)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each !! throws NullPointerException if readString returns null, which happens when the
         * parcel position does not match what writeToParcel wrote.
         */
        class Creator : Parcelable.Creator<VideoDesc> {
            override fun createFromParcel(parcel: Parcel): VideoDesc {
                return VideoDesc(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VideoDesc?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VideoDesc> = Creator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(actors)
        parcel.writeStringList(directors)
        parcel.writeString(img)

        // Each list is written as its count, then its elements, so the reader knows how many to
        // decode. For example, two videos are written as the int 2 followed by six strings.
        parcel.writeInt(videos.size) // 写入视频数量
        videos.forEach { it.writeToParcel(parcel, flags) } // 写入每个视频信息

        parcel.writeInt(images.size) // 写入图片数量
        images.forEach { it.writeToParcel(parcel, flags) } // 写入每个图片信息

        parcel.writeInt(credits.size) // 写入演职员数量
        credits.forEach { it.writeToParcel(parcel, flags) } // 写入每个演职员信息
        // The plots are written last, after the credits, which matches the final
        // createStringArrayList call in Creator.
        parcel.writeStringList(plots)
    }

    /**
     * A return of 0 means the parcel contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Serializable
    data class ImageDesc(
        val image: String,
        val imageOrigin: String
    ) : Parcelable {
        /**
         * The reader consumes exactly these two strings, so adding a field here also needs a
         * matching read in the Creator below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
            parcel.writeString(imageOrigin)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ImageDesc> {
            override fun createFromParcel(parcel: Parcel): ImageDesc {
                return ImageDesc(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ImageDesc?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageDesc> = Creator()
        }
    }

    @Serializable
    data class CreditDesc(
        val name: String,
        val personate: String,
        val image: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(personate)
            parcel.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<CreditDesc> {
            override fun createFromParcel(parcel: Parcel): CreditDesc {
                return CreditDesc(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<CreditDesc?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreditDesc> = Creator()
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: name, actors, directors, img, then
     * three count-prefixed lists, then plots.
     */
    class Creator : Parcelable.Creator<Movies1> {
        override fun createFromParcel(parcel: Parcel): Movies1 {
            return Movies1(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt().let { count -> // 读取视频的个数
                    ArrayList<VideoDesc>(count).apply {
                        // The count read just before sets both the list capacity and the number of
                        // loop runs. A count of 0 gives an empty list and reads nothing more. A
                        // negative count makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        repeat(count) {
                            add(VideoDesc.CREATOR.createFromParcel(parcel)) // 解码并加入视频集合中
                        }
                    }
                },
                parcel.readInt().let { count -> // 读取图片的个数
                    ArrayList<ImageDesc>(count).apply {
                        repeat(count) {
                            add(ImageDesc.CREATOR.createFromParcel(parcel)) // 解码并加入图片集合中
                        }
                    }
                },
                parcel.readInt().let { count -> // 读取演职员的个数
                    ArrayList<CreditDesc>(count).apply {
                        repeat(count) {
                            add(CreditDesc.CREATOR.createFromParcel(parcel)) // 解码并加入演职员集合中
                        }
                    }
                },
                parcel.createStringArrayList()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when it
         * reads arrays of Movies1.
         */
        override fun newArray(size: Int): Array<Movies1?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movies1> = Creator()
    }
}

/*
 * Holds an intro screen's content, which Gson fills from JSON using the SerializedName keys, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle fields in exactly the same order. Each nullable enum, list or Boolean is preceded by
 * an int flag: 1 when present, 0 for null. Enums travel by their Kotlin names, and images are
 * written inline with a size prefix, then read back through Image.CREATOR.
 */
package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IntroModel (

    val type: Type? = null,
    val images: ArrayList<Image>? = null,
    val title: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,

    @SerializedName("buttonText")
    val buttonText: String? = null,

    @SerializedName("button_background_color")
    val buttonBackgroundColor: String? = null,

    @SerializedName("button_text_color")
    val buttonTextColor: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("text_align")
    val textAlign: TextAlign? = TextAlign.Center,

    @SerializedName("show_button")
    val showButton: Boolean? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. For example, a null images list is a single 0,
     * while two images are 1, then 2, then each Image's fields in turn.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else enumValueOf<Type>(parcel.readString()!!) },
        parcel.readInt().run {
            if (this == 0) null else {
                val size = parcel.readInt()
                // The list is presized to the count. Each element reads its own fields from the
                // shared parcel position, so Image's reader and writer must agree on order.
                ArrayList<Image>(size).apply { repeat(size) { add(Image.CREATOR.createFromParcel(parcel)) } }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else enumValueOf<TextAlign>(parcel.readString()!!) },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
        parcel.readString()
    )

    /**
     * The SerializedName values map JSON strings such as "image" to these constants, while parcels
     * store the constant names instead.
     */
    enum class Type {
        @SerializedName("image")
        Image,
        @SerializedName("video")
        Video
    }
    data class Image(
        val type: ImageType? = null,
        val dimension: String? = null,
        val image: String? = null,
        @SerializedName("show_button")
        val showButton: Boolean? = null
    ) : Parcelable {
        /**
         * Mirrors Image.writeToParcel: a flag and name for type, two strings, then a flag and a
         * 1/0 value for showButton.
         */
        constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else ImageType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 }
        )

        override fun describeContents(): Int  = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                type?.also{
                    writeInt(1)
                    writeString(it.name)
                } ?: parcel.writeInt(0)
                writeString(dimension)
                writeString(image)
                // True is written as 1,1, false as 1,0 and null as a single 0, so all three states
                // survive the round trip.
                showButton?.also {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } ?: parcel.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
                // IntroModel's constructor also calls this directly to read each nested image.
                override fun createFromParcel(parcel: Parcel) = Image(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Image>(size)
            }
        }
    }

    enum class ImageType {
        @SerializedName("small_image")
        SmallImage,
        @SerializedName("medium_image")
        MediumImage,
        @SerializedName("large_image")
        LargeImage;
    }
    enum class TextAlign {
        @SerializedName("end")
        End,
        @SerializedName("center")
        Center,
        @SerializedName("start")
        Start;
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The ?: branch runs only when the value is null, because also returns its non-null
            // receiver.
            type?.also{
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            images?.also {
                writeInt(1)
                writeInt(it.size)
                // Passing dest writes each image inline without a class name, so reading must go
                // through Image.CREATOR directly.
                it.forEach {  it.writeToParcel(dest, flags)}
            }?:writeInt(0)
            writeString(title)
            writeString(subTitle)
            writeString(buttonText)
            writeString(buttonBackgroundColor)
            writeString(buttonTextColor)
            writeString(textColor)
            textAlign?.also {
                writeInt(1)
                writeString(it.name)
            }?: writeInt(0)
            showButton?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }?:writeInt(0)
            writeString(videoUrl)
        }
    }

    override fun describeContents(): Int  = 0

    /**
     * A companion named CREATOR compiles to the static CREATOR field that Android looks up on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<IntroModel> {
        override fun createFromParcel(parcel: Parcel): IntroModel {
            return IntroModel(parcel)
        }

        override fun newArray(size: Int): Array<IntroModel?> {
            return arrayOfNulls<IntroModel>(size)
        }
    }

}

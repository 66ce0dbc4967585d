/*
 * Describes an assistant bar read from JSON through Gson field names and passed between Android
 * components as a Parcelable. Both classes write each nullable field as an int presence flag and
 * read fields back in the same order, with the nested category bar embedded inline in the outer
 * parcel.
 */
package com.elmerio.models.appArchitecture

import com.google.gson.annotations.SerializedName
import com.elmerio.models.appArchitecture.enums.AssistantBarType
import helpers.writeFlagAndLong

data class AssistantBar(
    var type: AssistantBarType? = null,
    val bg: Long? = null,
    @SerializedName("category_bar")
    val categoryBar: CategoryBar? = null,
): android.os.Parcelable {
    data class CategoryBar(
        @SerializedName("selected_item_color")
        val selectedItemColor: Long? = null,
        @SerializedName("unselected_item_color")
        val unselectedItemColor: Long? = null,
        @SerializedName("initial_index")
        val initialIndex: Long? = null
    ): android.os.Parcelable {
        /**
         * Reads fields in declaration order, so it must match writeToParcel. A flag of 0 gives
         * null; any other flag reads the long that follows.
         */
        private constructor(parcel: android.os.Parcel) : this(
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt()==0) null else parcel.readLong()
        )

        // Each nullable value is written as a presence flag, followed by the value when present
        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            selectedItemColor?.let {
                parcel.writeFlagAndLong(1, it)
            } ?: parcel.writeInt(0)

            unselectedItemColor?.let {
                parcel.writeFlagAndLong(1, it)
            } ?: parcel.writeInt(0)

            initialIndex?.let {
                parcel.writeFlagAndLong(1, it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Parcelable framework finds it. AssistantBar also calls
         * createFromParcel directly to read an embedded category bar.
         */
        companion object CREATOR : android.os.Parcelable.Creator<CategoryBar> {
            override fun createFromParcel(parcel: android.os.Parcel): CategoryBar {
                return CategoryBar(parcel)
            }

            override fun newArray(size: Int): Array<CategoryBar?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * valueOf throws if the stored name matches no AssistantBarType constant. A flagged category
     * bar is read from the current parcel position.
     */
    private constructor(parcel: android.os.Parcel) : this(
        if(parcel.readInt()==0) null else AssistantBarType.valueOf(parcel.readString()!!),
        if(parcel.readInt()==0) null else parcel.readLong(),
        if(parcel.readInt()==0) null else CategoryBar.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The enum is stored by name rather than ordinal, so reordering constants keeps parcels
        // readable, but renaming one does not.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        bg?.let {
            parcel.writeFlagAndLong(1, it)
        } ?: parcel.writeInt(0)

        // The flag is written here and the nested writer emits only its own fields, matching the
        // constructor that reads the flag before createFromParcel.
        categoryBar?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<AssistantBar> {
        override fun createFromParcel(parcel: android.os.Parcel): AssistantBar {
            return AssistantBar(parcel)
        }

        override fun newArray(size: Int): Array<AssistantBar?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Represents a menu tree node and flattens it into an Android Parcel. writeToParcel and
 * Creator.createFromParcel must use the same field order. Each nullable id, type and items field
 * is preceded by an int flag: 1 if present, 0 if null. Children are written recursively after
 * their count, and the type is stored as its enum name and restored with valueOf.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class StoreMenuCategory(
    val id: Long? = null,
    val title: String? = null,
    val type: StoreCategory.MenuDataType? = null,
    val url: String? = null,
    val value: String? = null,
    val items: ArrayList<StoreMenuCategory>? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A node with id 5, type Pages and no items writes: 1, 5L, title, 1, "Pages", url, value, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(this.title)
        val type = this.type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(this.url)
        dest.writeString(this.value)
        val items = this.items
        if (items == null) {
            dest.writeInt(0)
            // No size or children follow a 0 flag, matching what the reader expects.
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<StoreMenuCategory> {
        override fun createFromParcel(parcel: Parcel): StoreMenuCategory {
            return StoreMenuCategory(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                title = parcel.readString(),
                type = if (parcel.readInt()==0) null else StoreCategory.MenuDataType.valueOf(parcel.readString()!!),
                url = parcel.readString(),
                value = parcel.readString(),
                items = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<StoreMenuCategory>(size)
                    // Each child is read by the same CREATOR, in the order it was written.
                    repeat(size) { list.add(CREATOR.createFromParcel(parcel)) }
                    list
                },
            )
        }

        override fun newArray(size: Int): Array<StoreMenuCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreMenuCategory> = Creator()
    }
}

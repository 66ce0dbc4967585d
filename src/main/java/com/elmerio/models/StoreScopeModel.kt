/*
 * Wraps a nullable list of store scopes so it can pass through a Parcel. A presence flag is
 * written first, then the count, then each scope's fields inline, and these are read back in the
 * same order through StoreScope.CREATOR.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class StoreScopeModel(
    val scopes: ArrayList<StoreScope>? = null
) : Parcelable {
    // A leading int flag marks a null list; otherwise the size and the items follow.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<StoreScope>(size)
            repeat(size) {
                list.add(StoreScope.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (scopes == null) {
            parcel.writeInt(0)
            // Returning right after the 0 flag writes no size, which matches the reader stopping
            // at null; an empty list writes 1 and then 0 instead.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(scopes.size)
        for (scope in scopes) {
            scope.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreScopeModel> {
        override fun createFromParcel(parcel: Parcel): StoreScopeModel {
            return StoreScopeModel(parcel)
        }

        override fun newArray(size: Int): Array<StoreScopeModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a purchase event (transaction id, currency, value, items, email, phone) that Gson can map
 * from JSON, with `transaction_id` bound to `transactionID`, and that Android can pass between
 * components as a Parcelable. A purchase may nest another `PurchaseEventModel` in `details`, and
 * that nested object is written inline, recursively, before the outer object's own fields. Each
 * nullable number, list or nested object gets an int flag first: 0 means null and 1 means a value
 * follows. Strings are written directly. Each parcel constructor must read fields in exactly the
 * order its `writeToParcel` writes them.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PurchaseEventModel(
    val details: PurchaseEventModel? = null,

    @SerializedName("transaction_id")
    val transactionID: String? = null,
    val currency: String? = null,
    val value: Double? = null,
    val items: List<Item>? = null,
    val email: String? = null,
    val phone: String? = null,
) : Parcelable {

    data class Item(
        val id: String? = null,
        val name: String? = null,
        val price: Double? = null,
        val quantity: Int? = null,
        val currency: String? = null,
    ) : Parcelable {

        /**
         * Reads in the same order `writeToParcel` writes: id, name, flagged price, flagged
         * quantity, currency.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.let {
                // A null price writes only 0, and a price of 9.5 writes 1 then 9.5, so the reader
                // knows whether a double follows.
                if (price == null){
                    it.writeInt(0)
                }else{
                    it.writeInt(1)
                    it.writeDouble(price)
                }
            }
            dest.let {
                if (quantity == null){
                    it.writeInt(0)
                }else{
                    it.writeInt(1)
                    it.writeInt(quantity)
                }
            }
            dest.writeString(currency)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    return Item(parcel)
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * When the first flag is 1, this same constructor runs recursively and consumes the nested
     * object's fields before this object's transaction id is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PurchaseEventModel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)null else parcel.readDouble(),
        // Items are written as a size followed by each item's own fields
        if (parcel.readInt() == 0) null else {
            // For two items the parcel holds flag 1, size 2, then each Item's fields in turn.
            val size = parcel.readInt()
            ArrayList<Item>(size).apply {
                repeat(size) { add(Item.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The nested object is written with its full field layout inline rather than through
        // `writeParcelable`, which matches the recursive read in the parcel constructor.
        if (details == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            this.details.writeToParcel(dest, flags)
        }
        dest.writeString(transactionID)
        dest.writeString(currency)
        if (value == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeDouble(this.value)
        }
        if (this.items == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.items.size)
            // Items are written in list order, and the reader appends them in that same order.
            for (item in this.items) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(email)
        dest.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up this static field to rebuild instances from a parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseEventModel> {
            override fun createFromParcel(parcel: Parcel): PurchaseEventModel {
                return PurchaseEventModel(parcel)
            }

            override fun newArray(size: Int): Array<PurchaseEventModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Action that carries a list of loyalty prize brands and an excluded flag, with value-style
 * equality and Parcelable support. equals and hashCode use both fields, so two instances with
 * equal brand lists and the same flag count as the same action. writeToParcel writes the list
 * size, then each Brand in list order, then the flag. CREATOR is a shared ParcelCreator chosen by
 * the number 12, and it must read the fields back in that same order.
 */
package app.loyalty.program

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.Brand
import parcel.ParcelCreator
import app.parcel.ParcelListHelper

public class LoyaltyPrizeBrandsSuccess(
    public final val brands: ArrayList<Brand>,
    public final val excluded: Boolean
) : Action() {
    public override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoyaltyPrizeBrandsSuccess) {
            return false
        }
        if (other.brands != this.brands) {
            return false
        }
        if (other.excluded != this.excluded) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Uses the usual 31 multiplier. For example, a brand list hash of 5 with excluded true
        // gives 5 * 31 + 1231 = 1386.
        return this.brands.hashCode() * 31 + this.excluded.hashCode()
    }

    public override fun toString(): String {
        return "OnGetLoyaltyPrizeBrandsSuccess(brands=${this.brands}, excluded=${this.excluded})"
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Writes the list size and hands back an iterator over the brands
        val iterator = ParcelListHelper.writeSizeAndIterate(this.brands, parcel)
        while (iterator.hasNext()) {
            (iterator.next() as Brand).writeToParcel(parcel, flags)
        }
        // The flag is stored as the int 1 or 0 because Parcel has no direct boolean write here.
        parcel.writeInt(if (this.excluded) 1 else 0)
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<LoyaltyPrizeBrandsSuccess> =
            ParcelCreator(12) as Parcelable.Creator<LoyaltyPrizeBrandsSuccess>
    }
}

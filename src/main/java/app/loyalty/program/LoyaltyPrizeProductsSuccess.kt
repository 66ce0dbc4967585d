/*
 * Action that carries a list of loyalty prize products and an excluded flag, with equality,
 * hashing and Parcelable support. It mirrors the brands result: equals and hashCode depend on both
 * fields. writeToParcel writes the list size, each BaseProduct in order, and then the flag.
 * CREATOR is a shared ParcelCreator chosen by the number 13, so whatever reads the parcel must
 * consume the fields in exactly that order.
 */
package app.loyalty.program

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.BaseProduct
import parcel.ParcelCreator
import app.parcel.ParcelListHelper

public class LoyaltyPrizeProductsSuccess : Action {
    public final val products: ArrayList<BaseProduct>
    public final val excluded: Boolean

    /**
     * Both fields are set only here and are read-only afterwards.
     */
    public constructor(
        products: ArrayList<BaseProduct>,
        excluded: Boolean
    ) {
        this.products = products
        this.excluded = excluded
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoyaltyPrizeProductsSuccess) {
            return false
        }
        if (this.products != other.products) {
            return false
        }
        if (this.excluded != other.excluded) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // For example, a product list hash of 2 with excluded false gives 2 * 31 + 1237 = 1299,
        // since false hashes to 1237.
        return this.products.hashCode() * 31 + this.excluded.hashCode()
    }

    public override fun toString(): String {
        return "OnGetLoyaltyPrizeProductsSuccess(products=${this.products}, excluded=${this.excluded})"
    }

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Writes the list size and hands back an iterator over the products
        val iterator = ParcelListHelper.writeSizeAndIterate(this.products, parcel)
        while (iterator.hasNext()) {
            (iterator.next() as BaseProduct).writeToParcel(parcel, flags)
        }
        // The flag goes last, after all products, as the int 1 or 0.
        parcel.writeInt(if (this.excluded) 1 else 0)
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<LoyaltyPrizeProductsSuccess> =
            ParcelCreator(13) as Parcelable.Creator<LoyaltyPrizeProductsSuccess>
    }
}

/*
 * Wraps one ProductsCategory as a parcelable BaseEvent. Equality and hash rest only on that
 * category. writeToParcel writes just the category's own data, and CREATOR is a TypedCreator built
 * with the code 24.
 */
package app.store.qrcode

import android.os.Parcel
import android.os.Parcelable
import app.callbacks3.BaseEvent
import app.products.category.TypedCreator
import com.elmerio.models.ProductsCategory

class ProductByQrCodeResult(
    val productsCategory: ProductsCategory
) : BaseEvent() {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The cast is unchecked, so reading a parcel relies on TypedCreator(24) producing a
         * ProductByQrCodeResult.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductByQrCodeResult> = TypedCreator(24) as Parcelable.Creator<ProductByQrCodeResult>
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductByQrCodeResult) return false

        other as ProductByQrCodeResult

        if (productsCategory != other.productsCategory) return false

        return true
    }

    override fun hashCode(): Int {
        return productsCategory.hashCode()
    }

    override fun toString(): String {
        // The text is labelled GetProductByQrCodeSuccess, not with the class name.
        return "GetProductByQrCodeSuccess(" +
                "productsCategory=$productsCategory" +
                ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No type marker is written, so the reader must know to read a ProductsCategory back.
        productsCategory.writeToParcel(dest, flags)
    }


}

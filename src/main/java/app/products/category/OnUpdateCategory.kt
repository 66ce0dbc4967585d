/*
 * Action that carries one StoreCategory across a Parcel; its CREATOR is TypedCreator kind 0, which
 * reads the category back through StoreCategory.CREATOR and wraps it again.
 */
package app.products.category

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.StoreCategory

data class OnUpdateCategory(
    val category: StoreCategory
) : Action() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        category.writeToParcel(dest, flags)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = TypedCreator(0) as Parcelable.Creator<OnUpdateCategory>
    }
}

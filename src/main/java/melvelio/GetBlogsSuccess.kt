/*
 * Action made by BlogsViewModelCallbacks only when a response holds a non-null blogs model, so
 * `blogs` is never null here.
 */
package melvelio

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator
import com.elmerio.models.CustomBlogsModel

data class GetBlogsSuccess(
    val blogs: CustomBlogsModel
) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The model writes itself straight into dest, with nothing added by this class.
        blogs.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetBlogsSuccess> = ModelParcelCreator(18) as Parcelable.Creator<GetBlogsSuccess>
    }
}

/*
 * Wraps an AdModel to show. Only the model's own fields are written, inline, and
 * ActionParcelCreator kind 4 reads them back through AdModel.CREATOR.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.AdModel

data class ShowAds(val adModel: AdModel) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        adModel.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ShowAds> =
            ActionParcelCreator(4) as Parcelable.Creator<ShowAds>
    }
}

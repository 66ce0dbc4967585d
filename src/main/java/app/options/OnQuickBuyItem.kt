/*
 * Action that carries a quick-buy URL. It parcels only that string, and its companion exposes the
 * shared ActionParcelCreator as the static CREATOR field that Parcelable lookup needs.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator
import app.callbacks.Action

data class OnQuickBuyItem(val url: String) : Action() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnQuickBuyItem> = ActionParcelCreator(22) as Parcelable.Creator<OnQuickBuyItem>
    }
}

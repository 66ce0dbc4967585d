/*
 * An action that carries a share message string. Only the message is written to the Parcel, and
 * the shared ModelParcelCreator built with 13 reads it back.
 */
package blog

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator

data class OnShareArticle(val message: String) : Action() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnShareArticle> =
            ModelParcelCreator(13) as Parcelable.Creator<OnShareArticle>
    }

}

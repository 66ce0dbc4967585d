/*
 * Singleton Action with no fields. Parcelling writes a single int, and CREATOR, made a static
 * field by @JvmField, is the shared ActionParcelCreator.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator
import app.callbacks.Action

object EmptyParcelEvent : Action() {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelEvent> = ActionParcelCreator(23) as Parcelable.Creator<EmptyParcelEvent>

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}

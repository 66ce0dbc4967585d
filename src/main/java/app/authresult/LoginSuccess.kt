/*
 * Carries a login's sign-in details across a parcel: writing hands everything to the model, and
 * kind 2's creator rebuilds the action.
 */
package app.authresult

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.orders.ModelParcelCreator
import com.elmerio.models.AuthModel

/** A login went through for the given sign-in details (ModelParcelCreator kind 2). */
data class LoginSuccess(val authModel: AuthModel) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the model's own fields are written, with no leading marker int, unlike the
        // field-less results that write 1.
        authModel.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LoginSuccess> = ModelParcelCreator(2) as Parcelable.Creator<LoginSuccess>
    }
}

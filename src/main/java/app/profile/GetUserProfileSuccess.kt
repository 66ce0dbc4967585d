/*
 * Wraps a loaded User as a parcelable Action. Writing hands the parcel to the user, and reading
 * goes through a shared TypedCreator built with its own fixed number.
 */
package app.profile

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.products.category.TypedCreator
import com.elmerio.models.User

/** Event carrying a loaded user profile. */
data class GetUserProfileSuccess(val user: User) : Action(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the user's own layout is written, so the creator has to read back exactly that
        // layout.
        user.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<GetUserProfileSuccess> =
            TypedCreator(8) as Parcelable.Creator<GetUserProfileSuccess>
    }
}

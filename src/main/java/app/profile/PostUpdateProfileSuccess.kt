/*
 * Wraps the user returned by a profile update as a parcelable Action. The parcel holds only the
 * user's data, and a TypedCreator with a separate fixed number reads it back.
 */
package app.profile

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.products.category.TypedCreator
import com.elmerio.models.User

/** Event carrying the user returned after a successful profile update. */
data class PostUpdateProfileSuccess(val user: User) : Action(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No extra fields are added around the user, so the parcel layout matches a bare User.
        user.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PostUpdateProfileSuccess> =
            TypedCreator(10) as Parcelable.Creator<PostUpdateProfileSuccess>
    }
}

/*
 * Wraps a loaded User as an Action. Its parcel holds only the user's own fields, and its CREATOR
 * is a ModelCreator built with 2.
 */
package app.settings.handlers

import android.os.Parcel
import app.callbacks.Action
import app.parcel.ModelCreator
import com.elmerio.models.User

data class GetUserDataSuccess(
    val user: User
) : Action() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { user.writeToParcel(dest, flags) }
    companion object {
        @JvmField
        val CREATOR = ModelCreator(2)
    }
}

package app.login

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action

/** The actions the login screens post to their host. */
object LoginActions {
    /** The user logged in. */
    @JvmField
    val loginCompleted: Action = LoginCompleted
}

/** The login completed (the counterpart of [LoginCancelled]); it carries no fields. */
object LoginCompleted : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LoginCompleted> = object : Parcelable.Creator<LoginCompleted> {
        override fun createFromParcel(parcel: Parcel): LoginCompleted {
            parcel.readInt()
            return LoginCompleted
        }

        override fun newArray(size: Int): Array<LoginCompleted?> = arrayOfNulls(size)
    }
}

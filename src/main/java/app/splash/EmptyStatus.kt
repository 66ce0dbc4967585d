package app.splash

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ModelCreator

/**
 * Schema and settings are both loaded: the splash goes on to the language step
 * (SplashStartupCoroutine). Writes the int 1 although it has no fields; ModelCreator id 17 reads
 * it back.
 */
object EmptyStatus : Action() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyStatus> = ModelCreator(17) as Parcelable.Creator<EmptyStatus>
}

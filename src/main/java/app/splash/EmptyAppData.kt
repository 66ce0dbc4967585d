package app.splash

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ModelCreator

/**
 * The store data came back empty: the splash shows its failure view. Writes the int 1 although
 * it has no fields; ModelCreator id 14 reads it back.
 */
object EmptyAppData : Action() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyAppData> = ModelCreator(14) as Parcelable.Creator<EmptyAppData>
}

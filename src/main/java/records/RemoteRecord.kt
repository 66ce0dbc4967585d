package records

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ModelCreator

/** A record ModelCreator id 28 builds from a parcel; it carries no fields of its own. */
class RemoteRecord(parcel: Parcel?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteRecord> = ModelCreator(28) as Parcelable.Creator<RemoteRecord>
    }
}

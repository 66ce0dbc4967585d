package app.settings.handlers

import android.os.Parcel
import app.callbacks.Action
import app.parcel.ModelCreator
import com.elmerio.models.QuateTra

data class GetQuateTraSuccess(
    val quateTraList: ArrayList<QuateTra>
) : Action() {
    override fun describeContents() = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The count is written before the entries so a reader knows how many QuateTra records
        // follow.
        dest.writeInt(quateTraList.size)
        quateTraList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator(1)
    }
}

package ui.view

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.parcel.ModelCreator

/** A view's saved state that keeps one optional int after the superclass state (ModelCreator id 0). */
class IntSavedState : View.BaseSavedState {
    var value: Int? = null

    constructor(parcel: Parcel) : super(parcel)

    constructor(superState: Parcelable?) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeValue(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntSavedState> = ModelCreator(0) as Parcelable.Creator<IntSavedState>
    }
}

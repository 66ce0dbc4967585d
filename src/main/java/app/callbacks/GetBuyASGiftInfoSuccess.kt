/*
 * An action that carries gift purchase info and writes itself to a Parcel by handing off to its
 * GiftModel.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator
import com.elmerio.models.GiftModel

data class BuyAsGiftInfoSuccess(val buyAsGiftInfo: GiftModel) : Action(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the wrapped model's own parcel data.
        buyAsGiftInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(1)
    }
}

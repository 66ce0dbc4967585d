/*
 * Wraps a loaded wallet as a parcelable event; writeToParcel and CREATOR both delegate to Wallet's
 * parcel code, so they stay in step.
 */
package wallet

import android.os.Parcel
import app.callbacks3.BaseEvent
import com.elmerio.models.Wallet

/** The wallet page the view model loaded: balance and transactions. */
data class WalletLoadedEvent(val wallet: Wallet) : BaseEvent() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        wallet.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<WalletLoadedEvent> {
            override fun createFromParcel(parcel: Parcel) = WalletLoadedEvent(Wallet.CREATOR.createFromParcel(parcel))
            // Returns an array of the asked size, filled with nulls.
            override fun newArray(size: Int): Array<WalletLoadedEvent?> = arrayOfNulls(size)
        }
    }
}

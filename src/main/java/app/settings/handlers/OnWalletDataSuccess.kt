/*
 * Wraps loaded Wallet data as an Action. Its parcel holds only the wallet's fields, and its
 * CREATOR is a ModelCreator built with 3.
 */
package app.settings.handlers

import android.os.Parcel
import app.callbacks.Action
import app.parcel.ModelCreator
import com.elmerio.models.Wallet

data class OnWalletDataSuccess(
    val wallet: Wallet
) : Action() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { wallet.writeToParcel(dest, flags) }
    companion object {
        @JvmField
        val CREATOR = ModelCreator(3)
    }
}

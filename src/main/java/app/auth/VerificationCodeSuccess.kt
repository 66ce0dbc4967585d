/*
 * Carries an AuthModel as an Action that can be compared, hashed and sent through a Parcel.
 */
package app.auth

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator
import com.elmerio.models.AuthModel
import app.callbacks.Action

class VerificationCodeSuccess(@JvmField val authModel: AuthModel) : Action() {
    override fun hashCode(): Int = authModel.hashCode()
    /**
     * Equality and hash depend only on authModel, so two instances with equal models are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationCodeSuccess) return false
        if (authModel != other.authModel) return false
        return true
    }

    override fun toString(): String = "GetVerificationCodeSuccess(authModel=$authModel)"
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Only authModel is written; reading it back is left to the ActionParcelCreator built with
        // 19.
        authModel.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<VerificationCodeSuccess> =
            ActionParcelCreator(19) as Parcelable.Creator<VerificationCodeSuccess> as Parcelable.Creator<VerificationCodeSuccess>
    }
}

/*
 * A parcelable event that wraps an AuthModel, whose toString prints the name
 * GetVerificationCodeSuccess.
 */
package app.auth2

import android.os.Parcelable
import app.callbacks3.BaseEvent
import com.elmerio.models.AuthModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationCodeSuccess(val authModel: AuthModel) : BaseEvent(), Parcelable {
    override fun toString(): String = "GetVerificationCodeSuccess(authModel=$authModel)"
}

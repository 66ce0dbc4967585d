package callbacks

import app.callbacks3.BaseEvent
import com.elmerio.models.AuthModel
import kotlinx.parcelize.Parcelize

/**
 * A code was sent to the changed phone or e-mail: the code screen opens to confirm it.
 */
@Parcelize
data class ShowVerificationEvent(val authModel: AuthModel) : BaseEvent()

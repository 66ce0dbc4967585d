package app.quatetra

import app.callbacks3.BaseEvent
import com.elmerio.models.QuateTra
import kotlinx.parcelize.Parcelize

/**
 * The `GetQuateTraSuccess` event.
 */
@Parcelize
data class GetQuateTraSuccess(
    val quateTraList: ArrayList<QuateTra>
) : BaseEvent() {
}

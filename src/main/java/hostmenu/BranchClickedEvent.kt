package hostmenu

import app.callbacks3.BaseEvent
import kotlinx.parcelize.Parcelize

/** A saved branch of the customer's was picked for removal in the menu host. */
@Parcelize
data class BranchClickedEvent(val branchId: Long) : BaseEvent()

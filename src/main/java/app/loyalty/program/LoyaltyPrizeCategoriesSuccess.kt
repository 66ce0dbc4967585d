package app.loyalty.program

import app.callbacks.Action
import com.elmerio.models.Tag
import kotlinx.parcelize.Parcelize

/** An action carrying a prize's loaded categories, included ones or (excluded) not included ones. */
@Parcelize
data class LoyaltyPrizeCategoriesSuccess(val categories: ArrayList<Tag>, val excluded: Boolean) : Action()

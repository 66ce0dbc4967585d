package app.callbacks

import com.elmerio.models.GiftModel
import kotlinx.parcelize.Parcelize

/**
 * The gifts chosen for the cart, kept by the cart screen.
 */
@Parcelize
data class SelectGiftsAction(val selectedGifts: ArrayList<GiftModel>?) : Action()

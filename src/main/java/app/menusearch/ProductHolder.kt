package app.menusearch

import app.callbacks3.BaseEvent
import com.elmerio.models.BaseProduct
import kotlinx.parcelize.Parcelize

/** The search result the user picked, handed back to the menu. */
@Parcelize
data class ProductHolder(val productModel: BaseProduct) : BaseEvent()

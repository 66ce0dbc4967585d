package app.menusearch

import app.callbacks3.BaseEvent
import com.elmerio.models.BaseProduct
import kotlinx.parcelize.Parcelize

/** A page of menu search results. */
@Parcelize
data class ProductList(val productsList: ArrayList<BaseProduct>) : BaseEvent()

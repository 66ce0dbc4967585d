/*
 * Parcelable action carrying a product whose details finished loading.
 */
package app.notifications.state

import app.callbacks.Action
import com.elmerio.models.BaseProduct
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductDetailsSuccess(val productDetails: BaseProduct) : Action()

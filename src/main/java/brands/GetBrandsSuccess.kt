/*
 * A parcelable BaseEvent that carries a fetched list of brands.
 */
package brands

import app.callbacks3.BaseEvent
import com.elmerio.models.Brand
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetBrandsSuccess(val brands: ArrayList<Brand>) : BaseEvent()

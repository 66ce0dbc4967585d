/*
 * Packs several three-argument callbacks into one class, where the kind fixed at construction
 * picks the branch and how target and the three arguments are cast. Kind 0 opens a products
 * category from a home page section, 1 passes a Throwable to a function, 2 and 3 release a Mutex
 * or a Semaphore, 4 opens a map picker from product details, and every other kind caps a quantity
 * view at a maximum. A wrong pairing of kind and target shows up as a ClassCastException only when
 * invoked, not at construction.
 */
package app.homepage

import app.config.ConfigHolder
import app.products.category.ProductsCategoryArguments
import app.ui.binding.ProductContentBinding as CartItemRowHolder
import app.ui.binding.BundleRowHolder
import app.ui.binding.ItemProductDetailsBinding
import app.ui.binding.ProductDetailsHeaderBinding
import app.ui.productdetails.ProductOptionCallback
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.LegacyHomePageModel
import com.elmerio.models.MapLocation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

class HomePageCallback(
   private val target: Any?,
   private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit?> {
   /**
    * The continuation is not stored; an object built this way only unlocks the given lock when
    * invoked.
    */
   constructor(lock: Mutex, callback: CancellableContinuation<Unit>) : this(lock, 2)

   /**
    * Returns Unit when the branch ran its action; kinds 5 and up return null instead when p3 is
    * null, so a caller can tell whether a maximum was applied.
    */
   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit? {
      
      when (this.kind) {
         0 -> {
            val fragment = this.target as HomePageFragment
            val sectionId = p1 as String?
            val groupKey = p2 as LegacyHomePageModel.ShowAllTypes?
            val title = p3 as String?
            if (fragment.getContext() != null) {
               // Tracking needs an id, but a null sectionId still navigates, passing a null item
               // id.
               if (sectionId != null) {
                  fragment.analyticsEvents.trackDisplayCategory(sectionId, "الرئيسية")
               }
               fragment.navigate(
                  R.id.productsCategoryFragment,
                  ProductsCategoryArguments.createArguments(title = title, itemId = sectionId, showAllType = groupKey?.name, languageWords = fragment.languageWords),
               )
            }
            return Unit
         }
         1 -> {
            (target as (Any?) -> Any?).invoke(p1 as Throwable?)
            return Unit
         }
         2 -> {
            val lock = this.target as Mutex
            // Releases the lock whatever owner holds it
            lock.unlock(null)
            return Unit
         }
         3 -> {
            val taskRunner = this.target as Semaphore
            taskRunner.release()
            return Unit
         }
         4 -> {
            val fragment = this.target as ProductDetailsFragment
            val variantId = p1 as Long?
            val existingLat = p2 as String?
            val hasLatLong = p3 as Boolean
            
            val mapFragment = MapFragment()
            
            // With a saved location, the map opens at the first selected map option's coordinates;
            // without one it opens where the map starts, as the options sheet's map does.
            if (hasLatLong) {
               val selectedProduct = fragment.argProductsDetails
               // Only the first option flagged as a location is used; later ones are ignored.
               val mapOption = selectedProduct.cachedSelectedOptions.firstOrNull { it.isLocationOption }
               // The map option's value holds latitude and longitude as strings
               val mapValue = mapOption?.value as ArrayList<*>?
               
               if (mapValue != null && mapValue.isNotEmpty()) {
                  val lat = (mapValue[0] as String).toDouble()
                  val lng = (mapValue[1] as String).toDouble()
                  mapFragment.setArguments(ConfigHolder.createArgs(MapLocation(lat, lng, "", true), existingLat))
               }
            } else {
               mapFragment.setArguments(ConfigHolder.createArgs(MapLocation(null, null, "", true), existingLat))
            }
            
            // When a saved location had no usable map option nothing was set above, so this falls
            // back to the same empty location the no-location branch uses.
            if (mapFragment.arguments == null) mapFragment.setArguments(ConfigHolder.createArgs(MapLocation(null, null, "", true), existingLat))
            // The picked location is reported to a kind 7 ProductOptionCallback holding the
            // fragment, the variant id and this map fragment.
            mapFragment.locationCallback = ProductOptionCallback(context = fragment, target = variantId, extra = mapFragment, kind = 7)
            mapFragment.show(fragment.getParentFragmentManager(), "MapFragment")
            return Unit
         }
         5, 6, 7 -> {
            // Common logic for binding updates
            val maxQuantity = if (p3 != null) (p3 as Int) else null
            if (maxQuantity != null) {
                when (kind) {
                    5 -> {
                        val binding = target as ItemProductDetailsBinding
                        binding.quantityView.maxQuantity = maxQuantity
                        // The quantity is lowered only when it exceeds the new maximum: quantity 5
                        // with maximum 3 becomes 3, while quantity 2 stays 2.
                        if (binding.quantityView.quantity > maxQuantity) {
                            binding.quantityView.quantity = maxQuantity
                        }
                    }
                    6 -> {
                        val binding = target as BundleRowHolder
                        binding.quantityView.maxQuantity = maxQuantity
                        if (binding.quantityView.quantity > maxQuantity) {
                            binding.quantityView.quantity = maxQuantity
                        }
                    }
                    7 -> {
                        val header = target as ProductDetailsHeaderBinding
                        header.quantityView.maxQuantity = maxQuantity
                        if (header.quantityView.quantity > maxQuantity) {
                            header.quantityView.quantity = maxQuantity
                        }
                    }
                }
                return Unit
            }
            return null
         }
         else -> {
             // The default kind applies the same cap to a CartItemRowHolder's quantity view.
             val binding = target as CartItemRowHolder
             val maxQuantity = if (p3 != null) (p3 as Int) else null
             if (maxQuantity != null) {
                binding.quantityView.maxQuantity = maxQuantity
                if (binding.quantityView.quantity > maxQuantity) {
                   binding.quantityView.quantity = maxQuantity
                }
                return Unit
             }
             return null
         }
      }
   }
}

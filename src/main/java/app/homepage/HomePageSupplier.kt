/*
 * Zero-argument actions for the home page, where kind picks one: three open a fixed destination
 * and return Unit, one builds a new section adapter with stable ids, and one snapshots the home
 * adapter's hidden positions.
 */
package app.homepage

import app.home.adapters.HomePageSectionAdapter
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment

class HomePageSupplier(
   private val fragment: HomePageFragment,
   private val kind: Int,
) : Function0<Any?> {
   override fun invoke(): Any? =
      when (this.kind) {
         0 -> {
            this.fragment.navigate(R.id.brandsListFragment)
            Unit
         }
         1 -> {
            this.fragment.navigate(R.id.servicesFragment)
            Unit
         }
         2 -> {
            HomePageSectionAdapter(
               this.fragment.productSectionFactory,
            ).apply { setHasStableIds(true) }
         }
         // toSet makes a new set, so later changes to hiddenPositions leave the returned set
         // unchanged.
         3 -> this.fragment.homeAdapter.hiddenPositions.toSet()
         else -> {
            this.fragment.navigate(R.id.categoriesFragment, null, 2131428884)
            Unit
         }
      }
}

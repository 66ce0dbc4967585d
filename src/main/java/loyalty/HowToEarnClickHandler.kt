/*
 * Acts on a click in the how-to-earn-points sheet, as chosen by index. Index 0 treats the argument
 * as a Tag, opens the products category for the tag's id when the id is non-null, and dismisses
 * the sheet in either case. Any other index launches the location-permission request.
 */
package loyalty

import com.elmerio.R
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.models.Tag
import app.products.category.ProductsCategoryArguments

class HowToEarnClickHandler(
    val fragment: HowToEarnPointsSheetFragment,
    val index: Int,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when(index) {
      0 -> {
        val tag = p1 as Tag
        val str = tag.id?.toLong()?.toString()
        if (str != null) {
          fragment.navigate(R.id.navigation_products_category, ProductsCategoryArguments.createArguments(tagId = str, languageWords = fragment.languageWords, affectStatusBarColor = true))
        }
        fragment.dismissAllowingStateLoss()
      }
      else -> {
        fragment.permissionLauncher.launch(fragment.locationPermissions)
      }
    }
  }
}

/*
 * Handles taps in the special offer sheet. Variant 0 takes a Tag, logs it, opens a category
 * product list built from the tag's name and id and the sheet's language words, then closes the
 * sheet. Any other variant takes a BaseProduct, logs it with the current currency, opens its
 * details and closes the sheet.
 */
package cart.sheets.actions

import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.Tag
import app.products.category.ProductsCategoryArguments

public class SpecialOfferSelectionHandler(
  public val sheetFragment: SpecialOfferSheetFragment,
  public val variant: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(item: Any?) {
    when (variant) {
      0 -> {
        val tag: Tag = item as Tag
        val analyticsEvents = sheetFragment.analyticsEvents
        analyticsEvents.trackTagClicked(tag.id.toString(),
            "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628")
        val name = tag.name
        val id = tag.id
        val words: LanguageWords = sheetFragment.languageWords
        // Only name, id and words are filled; the remaining arguments are null or false.
        sheetFragment.navigateTo(2131427511,
            ProductsCategoryArguments.createArguments(name, null, null, id, null, words, null, false, null, null))
        sheetFragment.dismissAllowingStateLoss()
      }
      else -> {
        val product: BaseProduct = item as BaseProduct
        val analyticsEvents = sheetFragment.analyticsEvents
        val currencyDataStore = sheetFragment.currencyDataStore
        // The cast makes a null or non-String currency value throw before tracking, so no details
        // open.
        analyticsEvents.trackProductClicked(product, currencyDataStore.currencyFlow.value as String)
        sheetFragment.showProductDetails(product)
        sheetFragment.dismissAllowingStateLoss()
      }
    }
  }
}

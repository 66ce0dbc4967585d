package app.products.category

import android.os.Bundle
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory

/**
 * A product listing's arguments for a top-level screen (not a child tab), with a category's
 * third-level categories; absent lists count as empty.
 */
fun productsCategoryArguments(
    title: String?,
    itemId: String?,
    showAllType: String?,
    tagId: Long?,
    tagIdString: String?,
    languageWords: LanguageWords,
    chosenProducts: ArrayList<BaseProduct>?,
    addMargin: Boolean,
    thirdLevelCategories: ArrayList<StoreCategory>?,
    productIds: LongArray?,
): Bundle = ProductsCategoryArguments.createArguments(
    title, itemId, showAllType, tagId, tagIdString, languageWords, false,
    chosenProducts ?: arrayListOf(), addMargin, null, productIds ?: longArrayOf()
).apply {
    // The sub-categories of a second-level category go under the key the listing reads them from.
    putParcelableArrayList("third_level_categories", thirdLevelCategories)
}

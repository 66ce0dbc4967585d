package app.products.category

import android.os.Bundle
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory

/** A product listing's arguments for a top-level screen (not a child tab); absent lists count as empty. */
fun productsCategoryArguments(
    title: String?,
    itemId: String?,
    showAllType: String?,
    tagId: Long?,
    tagIdString: String?,
    languageWords: LanguageWords,
    chosenProducts: ArrayList<BaseProduct>?,
    addMargin: Boolean,
    thirdLevelCategories: ArrayList<ProductsCategory>?,
    productIds: LongArray?,
): Bundle = ProductsCategoryArguments.createArguments(
    title, itemId, showAllType, tagId, tagIdString, languageWords, false,
    chosenProducts ?: arrayListOf(), addMargin, thirdLevelCategories, productIds ?: longArrayOf()
)

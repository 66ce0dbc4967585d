package app.products.category

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory

object ProductsCategoryArguments {
    fun createArguments(
        title: String? = null,
        itemId: String? = null,
        showAllType: String? = null,
        tagId: Long? = null,
        tagIdString: String? = null,
        languageWords: LanguageWords,
        isChild: Boolean = false,
        chosenProducts: ArrayList<BaseProduct> = arrayListOf(),
        addMargin: Boolean = true,
        thirdLevelCategories: ArrayList<ProductsCategory>? = null,
        productIds: LongArray = longArrayOf(),
        searchValue: String? = null
    ): Bundle {
        // For offers, latest_products and most_sales, a localized word replaces the passed title.
        // All other cases keep the title. A non-String value at those keys throws on the cast.
        var t = title
        if (itemId == "offers") {
            t = languageWords.blocks.header["offers"] as String?
        } else if (showAllType != null && showAllType == "latest_products") {
            t = languageWords.blocks.home["latest_products"] as String?
        } else if (showAllType != null && showAllType == "most_sales") {
            t = languageWords.common.titles["most_sales"] as String?
        }

        // brand_id is always null for this screen, and search_keyword is null unless a search value
        // is passed (a tag's page searches by the tag name). Defaults give an empty
        // product list and an empty id array, so readers need not handle null for those.
        return bundleOf(
            "arg_title" to t,
            "item_id" to itemId,
            "brand_id" to null,
            "search_keyword" to searchValue,
            "showAllType" to showAllType,
            // One tag id, as text: the listing's filtered request reads it as tagIdString
            "tag_id" to (tagIdString ?: tagId?.toString()),
            "is_child" to isChild,
            "chosen_products" to chosenProducts,
            "add_margin" to addMargin,
            "third_level_categories" to thirdLevelCategories,
            "product_ids" to productIds
        )
    }

    /**
     * The positional form the menu and prize callbacks use: optional lists may be null and take
     * their defaults, and the margin stays on.
     */
    fun createArguments(
        title: String?,
        itemId: String?,
        showAllType: String?,
        tagId: Long?,
        tagIdString: String?,
        languageWords: LanguageWords,
        chosenProducts: ArrayList<BaseProduct>?,
        isChild: Boolean,
        thirdLevelCategories: ArrayList<ProductsCategory>?,
        productIds: LongArray?
    ): Bundle = createArguments(
        title, itemId, showAllType, tagId, tagIdString, languageWords, isChild,
        chosenProducts ?: arrayListOf(), true, thirdLevelCategories, productIds ?: longArrayOf()
    )

    /** A tag's products by the tag id as text (the loyalty sheet's form), with the caller's status-bar flag. */
    fun createArguments(tagId: String?, languageWords: LanguageWords, affectStatusBarColor: Boolean): Bundle =
        createArguments(tagIdString = tagId, languageWords = languageWords).apply {
            putBoolean("affect_status_bar_color", affectStatusBarColor)
        }

    /** The arguments of a tag's products page (a menu entry's tag id). */
    fun createArguments(taggedId: Long, userWords: LanguageWords): Bundle =
        createArguments(tagId = taggedId, languageWords = userWords)
}

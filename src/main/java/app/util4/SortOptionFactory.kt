/*
 * Builds the five sort choices for the sort sheet in a fixed order, each with an id from 0 to 4, a
 * key naming the sort, and a label looked up in the categories words.
 */
package app.util4

import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory

/**
 * Builds the list of sort options shown in the sorting bottom sheet, with
 * the labels taken from the language words.
 */
object SortOptionFactory {

    /**
     * Ids match list positions, e.g. priceFromLowToTop has id 4 at index 4; the key string, not
     * the label, identifies the sort, and the sort sheet receives the chosen key as selected_sort.
     */
    fun buildSortOptions(languageWords: LanguageWords): ArrayList<ProductsCategory.SortOption> =
        arrayListOf(
            ProductsCategory.SortOption(
                id = 0,
                key = "ourSuggest",
                value = languageWords.pages.categories["sort_by_suggestions"]
            ),
            ProductsCategory.SortOption(
                id = 1,
                key = "bestSell",
                value = languageWords.pages.categories["sort_by_sales"]
            ),
            ProductsCategory.SortOption(
                id = 2,
                key = "topRated",
                value = languageWords.pages.categories["sort_by_rating"]
            ),
            ProductsCategory.SortOption(
                id = 3,
                key = "priceFromTopToLow",
                value = languageWords.pages.categories["sort_by_price_za"]
            ),
            ProductsCategory.SortOption(
                id = 4,
                key = "priceFromLowToTop",
                value = languageWords.pages.categories["sort_by_price_az"]
            ),
        )
}

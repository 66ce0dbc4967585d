package clicks

import app.categories.laverne.LaverneCategoriesLambda
import app.util4.SheetLauncher
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment

/**
 * A sort button's click, chosen by [kind]. Kind 8 opens the categories screen's sort sheet with the
 * sort options of its latest result; the chosen option comes back through LaverneCategoriesLambda 4.
 */
class OnSortingClick(private val kind: Int, private val fragment: Any, private val view: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> {
                val screen = fragment as LaverneCategoriesFragment
                SheetLauncher.showSortSheet(
                    screen.parentFragmentManager,
                    screen.currentItems,
                    screen.languageWords.pages.categories["sorting"].orEmpty(),
                    screen.sortKey,
                    "LaverneCategoriesFragment",
                    screen.analyticsEvents,
                    LaverneCategoriesLambda(screen, 4),
                )
            }
        }
    }
}

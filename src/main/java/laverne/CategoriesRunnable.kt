package laverne

import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment

/**
 * Deferred steps of the categories screen, chosen by [kind]: 0 brings a fresh first page to the
 * top, 1 enables both tab rows again once a load has ended.
 */
class CategoriesRunnable(private val fragment: LaverneCategoriesFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.binding?.nestedScroll?.scrollTo(0, 0)
            else -> fragment.setChildrenEnabled(true)
        }
    }
}

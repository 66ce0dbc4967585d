package pairs

import com.elmerio.models.CustomCategoriesModel

/** Orders of lists, chosen by [kind]. Kind 11 orders a custom categories page's sections by id, those without one first. */
class PairComparator(private val kind: Int) : Comparator<CustomCategoriesModel.CustomCategory> {
    override fun compare(first: CustomCategoriesModel.CustomCategory, second: CustomCategoriesModel.CustomCategory): Int =
        compareValues(first.id, second.id)
}

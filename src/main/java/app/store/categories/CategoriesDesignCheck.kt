/*
 * Reports whether the fragment's app data uses a given categories design: index 0 checks for
 * Default and any other index checks for Menu, re-read on each invoke.
 */
package app.store.categories

import com.elmerio.features.store.categories.CategoriesFragment
import com.elmerio.models.appArchitecture.AppData

internal class CategoriesDesignCheck(
  private val fragment: CategoriesFragment,
  private val checkIndex: Int,
) : () -> Boolean {
  override fun invoke(): Boolean = when (checkIndex) {
    0 -> fragment.appData.categoriesDesign == AppData.CategoriesType.Default
    else -> fragment.appData.categoriesDesign == AppData.CategoriesType.Menu
  }
}

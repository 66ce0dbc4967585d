package app.category

import com.moengage.cards.ui.CategoryFragment

/**
 * A started category screen as the fragment registry holds it under its instance id.
 */
class CategoryHolder(val fragment: CategoryFragment)

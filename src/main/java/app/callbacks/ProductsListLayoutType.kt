package app.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.FragmentProductsCategoryBinding
import app.util4.AppStyleConfig
import app.util4.isLargeScreen
import com.elmerio.models.appArchitecture.ComponentsStyle

/** The listing's products list (its RecyclerView), as SuspendBlock kind 18 names it. */
val FragmentProductsCategoryBinding.productsList: RecyclerView get() = recyclerView

/**
 * Lays the products list out by [type]: 0 is the one-column list, 1 the grid, with the column count
 * the category screen's grid takes (configureStaggeredGrid: three on a large screen or with
 * separated buttons, else two).
 */
fun RecyclerView.setLayoutType(type: Int) {
    layoutManager = if (type == 0) {
        LinearLayoutManager(context)
    } else {
        val separated = AppStyleConfig.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonSeparated
        StaggeredGridLayoutManager(if (context.isLargeScreen() || separated) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
    }
}

/*
 * Shows or hides the row's icon, image and title views according to the CategoriesDesign it was
 * built with, reading its sideMenuDesign once at construction. NameIcon shows the icon and title.
 * Image shows only the image. NameImage shows the image and title. Name shows only the title. Any
 * other design leaves all three views gone.
 */
package app.anim

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MultiLambda
import app.ui.binding.MessageBannerBinding
import com.elmerio.models.CustomCategoriesModel

class CategoryDesignViewHolder(val binding: MessageBannerBinding, val categoriesDesign: CustomCategoriesModel.CategoriesDesign) : RecyclerView.ViewHolder(binding.root) {

    var listener : MultiLambda? = null

    /** The design this holder was built with, as the side menu reads it. */
    val design get() = categoriesDesign

    init {
        val sideMenuDesign = categoriesDesign.sideMenuDesign
        binding.ivIcon.visibility =
            if (sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameIcon) View.VISIBLE else View.GONE
        binding.ivImage.visibility =
            if (sideMenuDesign == CustomCategoriesModel.SideMenuDesign.Image ||
                sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameImage) View.VISIBLE else View.GONE
        binding.tvTitle.visibility =
            if (sideMenuDesign == CustomCategoriesModel.SideMenuDesign.Name ||
                sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameImage ||
                sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameIcon) View.VISIBLE else View.GONE
    }
}

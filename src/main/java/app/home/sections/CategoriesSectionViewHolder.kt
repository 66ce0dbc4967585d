/*
 * Configures a home page section row once, at construction: a horizontal list backed by a
 * HomeSectionAdapter with stable IDs, a spacing decoration built from 12dp and 4dp, a bold title,
 * and tvShowAll text and icon tinted in the brand color. The two click listener fields start null
 * and are left for the code that binds the holder to set.
 */
package app.home.sections

import android.content.res.ColorStateList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.decoration.SpacingItemDecoration
import app.home.adapters.HomeSectionAdapter
import app.homepage.HomePageClickHandler
import app.ui.binding.ProductsSectionBinding
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.setFontTypeface

class CategoriesSectionViewHolder(val binding: ProductsSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    val categoriesAdapter: HomeSectionAdapter = HomeSectionAdapter(0)
    var sectionClickListener: HomePageClickHandler? = null
    var itemClickListener: HomePageClickHandler? = null

    init {
        // Must come before the adapter is attached on the next lines, since RecyclerView.Adapter
        // throws if stable IDs are changed once it has observers.
        categoriesAdapter.setHasStableIds(true)

        binding.rvProducts.run {
            adapter = categoriesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            dpToPx(12f).toInt().also { padding ->
                dpToPx(4f).toInt().also { spacing ->
                    addItemDecoration(SpacingItemDecoration(spacing, spacing, padding, 0))
                }
            }

            setHasFixedSize(true)
            setItemViewCacheSize(10)
        }

        binding.tvSectionTitle.setFontTypeface(FontTypeface.BOLD)

        binding.tvShowAll.run {
            setTextColor(getBrandColor())
            compoundDrawableTintList = ColorStateList.valueOf(getBrandColor())
        }
    }
}

/*
 * Styles a placeholder row for the branch list. At construction the root gets full width, wrapped
 * height, a rounded 8 dp fill in the secondary text color and a dashed brand-colored outline, and
 * the title takes the brand color. bindData then only swaps the title text, so a recycled holder
 * needs no restyling.
 */
package branch.ui

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BranchSkeletonBinding
import com.elmerio.R
import com.elmerio.models.LanguageWords
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers
import app.util4.createLayoutSize
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.toPixels

class BranchSkeletonViewHolder(val binding: BranchSkeletonBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.apply {
            layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
            val borderColor = resolveColor(R.color.secondary_text_color)

            val radiusPx = toPixels(8f, DimensionUnit.DP)

            background = UiHelpers.createCornerDrawable(
                cornerRadius = radiusPx,
                solidColor = borderColor
            )

            // dashed brand-colored outline on top of the rounded background
            background = (background as GradientDrawable).apply {
                // Stroke values are raw pixels: 3 px wide, 15 px dashes, 10 px gaps. The cast
                // above requires createCornerDrawable to return a GradientDrawable, or it throws
                // ClassCastException.
                setStroke(3, getBrandColor(), 15f, 10f)
            }
            binding.tvTitle.apply {
                setTextColor(getBrandColor())
            }
        }
    }

    /** The footer offers a new address to a logged-in user, and login otherwise. */
    fun bindData(isLoggedIn: Boolean, languageWords: LanguageWords) {
        // A map value that is not a String throws ClassCastException, and a missing key sets null
        // text.
        binding.tvTitle.text =
            if (isLoggedIn) languageWords.pages.checkout["add_new_address"] as String?
            else languageWords.blocks.header["login"] as String?
    }
}

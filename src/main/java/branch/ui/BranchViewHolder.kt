/*
 * Binds one branch row in two modes chosen on each bind. Details mode shows the open or closed
 * status, a processing-time or working-hours subtitle and a Details button. The other mode hides
 * the status, shows the first address line and an options button. init draws the default rounded
 * card, pill button and circular icon, and bind restyles the card and icon from the branch's
 * isSelected flag every time. Clicks go out through primaryAction and secondaryAction, which the
 * owner sets; while they are null, taps do nothing.
 */
package branch.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.branch.handlers.BranchSelectionHandler
import app.ui.binding.BranchItemBinding
import com.elmerio.R
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.toPixels

class BranchViewHolder(val binding: BranchItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the branch from the most recent bind, and the selection styling in bind reads it.
     */
    var selectedBranch: Branch? = null
    /**
     * Called with the bound branch when Details is tapped; while null, the tap is ignored.
     */
    var primaryAction: ((Branch) -> Unit)? = null
    /**
     * Called with the bound branch when the options button is tapped; while null, the tap is
     * ignored.
     */
    var secondaryAction: ((Branch) -> Unit)? = null

    init {
        binding.root.apply {
            layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
            val borderColor = resolveColor(R.color.stroke_color)
            val cardBackground = resolveColor(R.color.card_background)
            val strokePx = dpToPx(1.5f)
            val radiusPx = toPixels(8f, DimensionUnit.DP)
            // The fill uses stroke_color and the 1.5 dp outline uses card_background. The
            // unselected path of bind rebuilds this same drawable.
            background = UiHelpers.createCornerDrawable(
                strokeWidth = strokePx,
                strokeColor =  cardBackground,
                cornerRadius = radiusPx,
                solidColor = borderColor
            )
        }

        binding.btnDetails.apply {
            val btnBackground = resolveColor(R.color.disabled_text_color)
            background = UiHelpers.createCornerDrawable(
                cornerRadius = toPixels(180f, DimensionUnit.DP),
                solidColor = btnBackground
            )
        }


        binding.icon.apply {
            val backgroundColor = binding.root.resolveColor(R.color.secondary_text_color)
            val strokePx = dpToPx(1f)
            val radiusPx = toPixels(180f, DimensionUnit.DP)
            background = UiHelpers.createCornerDrawable(
                cornerRadius = radiusPx,
                strokeWidth = strokePx,
                solidColor = backgroundColor,
                strokeColor = binding.root.resolveColor(R.color.card_background)
            )
        }

    }

    fun bind(
        branch: Branch,
        showDetails: Boolean,
        words: LanguageWords
    ) {
        selectedBranch = branch
        binding.apply {
            btnDetails.isVisible = showDetails
            btnOptions.isVisible = showDetails.not()
            // A null name, preparation time, closest time or address leaves the text empty.
            tvName.text = branch.name ?: ""
            // Cleared first because a recycled holder still shows the previous branch's subtitle,
            // and each path below sets it only when its value is non-null.
            tvSubtitle.text = ""
            if (showDetails) {
                // A null isOpen counts as closed.
                if (branch.isOpen == true) {
                    branch.preparationTime?.let {
                        tvSubtitle.text =
                            "${words.getWord("processing_time")} $it"
                    }
                    tvIsOpen.setTextColor(root.resolveColor(R.color.success_color))
                    tvIsOpen.text = words.getWord("available")
                } else {
                    branch.closestTime?.let {
                        // Fills the template's :from and :to placeholders. With from 9 and to 17,
                        // ":from - :to" becomes "9 - 17". A missing word yields an empty subtitle.
                        tvSubtitle.text = words.getWord("working_time").orEmpty().replace(":from", "${it.from}")
                            .replace(":to", "${it.to}")
                    }
                    tvIsOpen.setTextColor(root.resolveColor(R.color.error_color))
                    tvIsOpen.text = words.getWord("closed")
                }
            } else {
                tvIsOpen.isGone = true
                branch.formatted?.addressOne?.let { tvSubtitle.text = "$it" }
            }
            btnDetails.text = words.getWord("details")
            // Listeners are replaced on every bind so each one captures the branch now shown, not
            // one from an earlier position.
            btnDetails.setOnClickListener {
                primaryAction?.invoke(branch)
            }
            btnOptions.setOnClickListener {
                secondaryAction?.invoke(branch)
            }
            // Selection styling is rebuilt in both cases on every bind, since the views keep
            // whatever drawable and glyph the previous binding left.
            selectedBranch?.let { branch ->
                if (branch.isSelected) {
                    binding.root.apply {
                        val borderColor = resolveColor(R.color.stroke_color)
                        val strokePx = dpToPx(1.5f)
                        val radiusPx = toPixels(8f, DimensionUnit.DP)
                        // Same card as the default, except that the outline takes the brand color.
                        background = UiHelpers.createCornerDrawable(
                            strokeWidth = strokePx,
                            strokeColor =  getBrandColor(),
                            cornerRadius = radiusPx,
                            solidColor = borderColor
                        )
                    }


                    binding.icon.apply {
                        val strokeColor = binding.root.resolveColor(R.color.card_background)
                        val strokePx = dpToPx(1f)
                        val radiusPx = toPixels(180f, DimensionUnit.DP)
                        // The icon is filled with the brand color instead of the secondary text
                        // color.
                        background = UiHelpers.createCornerDrawable(
                            cornerRadius = radiusPx,
                            strokeWidth = strokePx,
                            solidColor = getBrandColor(),
                            strokeColor = strokeColor
                        )
                        // icon font glyph shown for the selected branch
                        text = "\uea9d"
                    }
                } else {
                    binding.root.apply {
                        val borderColor = resolveColor(R.color.stroke_color)
                        val cardBackground = resolveColor(R.color.card_background)
                        val strokePx = dpToPx(1.5f)
                        val radiusPx = toPixels(8f, DimensionUnit.DP)
                        background = UiHelpers.createCornerDrawable(
                            strokeWidth = strokePx,
                            strokeColor =  cardBackground,
                            cornerRadius = radiusPx,
                            solidColor = borderColor
                        )
                    }


                    binding.icon.apply {
                        val strokeColor = binding.root.resolveColor(R.color.card_background)
                        val strokePx = dpToPx(1f)
                        val radiusPx = toPixels(180f, DimensionUnit.DP)
                        background = UiHelpers.createCornerDrawable(
                            cornerRadius = radiusPx,
                            strokeWidth = strokePx,
                            solidColor = binding.root.resolveColor(R.color.secondary_text_color),
                            strokeColor = strokeColor
                        )
                        // Clears the glyph that a selected binding may have left on this recycled
                        // icon.
                        text = ""
                    }
                }
            }
        }
    }

}

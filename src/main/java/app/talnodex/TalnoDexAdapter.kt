package app.talnodex

import android.graphics.Color
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.coroutines.SwitchCallback
import icons.IconFontType
import app.layout.inflate
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.setClickAction
import app.util4.toPixels
import com.elmerio.R
import com.elmerio.models.SettingsModel
import com.elmerio.views.widgets.ElmerioIcons
import viewholder.BindingViewHolder

class TalnoDexAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Receives the tapped TalnoDexUI item; null means taps do nothing.
     */
    var onItemSelected: SwitchCallback? = null
    val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Inflated with the parent for layout parameters but not attached; the RecyclerView attaches the view itself.
        val view = parent.inflate(R.layout.item_fab_section, parent, false)
        // The icon view is required; without it this throws, naming the missing resource.
        val icons = ViewFinder.findChildViewById(view, 2131428554) as ElmerioIcons?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131428554)
            )
        val layout = view as ConstraintLayout
        return BindingViewHolder(SimpleBinding(11, layout, icons))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Every element of items must be a TalnoDexUI, even though the list accepts Any.
        val item = items[position] as SettingsModel.TalnoDexUI
        val binding = holder.binding
        (binding.content as ElmerioIcons).apply {
            // Zendesk and Intercom glyphs use the ELMERIO_ICONS font and all others use Remix. The
            // match goes through equals on new instances.
            setIconFontType(if (
                listOf(
                    SettingsModel.TalnoDex.Zendesk(),
                    SettingsModel.TalnoDex.Intercom()
                ).contains(item.name)
            ) {
                IconFontType.ELMERIO_ICONS
            } else {
                IconFontType.REMIX_ICONS
            })
            setTextColor(Color.WHITE)
            textSize = 22f
            text = item.icon
            background = UiHelpers.createCornerDrawable(
                backgroundColor = item.color,
                cornerRadius = 180f.toPixels(DimensionUnit.DP)
            )
        }
        (binding.root as ConstraintLayout).setClickAction {
            // Reads items at tap time with the position captured at bind.
            onItemSelected?.invoke(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** Replaces the shown items and redraws the list. */
    fun setData(data: ArrayList<Any>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // An Int's hashCode is the Int itself, so the ID is just the position.
        return position.hashCode().toLong()
    }
}

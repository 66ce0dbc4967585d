package app.selection

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickHandler
import app.callbacks.StringUtils
import com.elmerio.R
import com.elmerio.models.GiftModel
import app.common.CityClickCallback
import androidx.viewbinding.ViewBindings as ComponentProvider
import app.coroutines.SwitchCallback
import ui.holders.ContainerViewHolder
import app.shared.MultiTypeHolder
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSizeDefault
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.parseColorOrDefault
import app.util4.resolveColor
import app.util4.setNormalTypeface
import app.util4.toPixels

/**
 * RecyclerView adapter for displaying a list of [GiftModel.City] items
 * with single-selection (RadioButton) behavior.
 *
 * Pre-selects the city whose name matches [selectedCityName].
 *
 * @param cities           List of available cities to display
 * @param selectedCityName Name of the currently selected city, or null
 * @param onCitySelected   Callback for the selected [GiftModel.City]
 */
class CityListAdapter(
    val cities: List<GiftModel.City>,
    val selectedCityName: String?,
    val onCitySelected: (GiftModel.City) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Index of the currently selected city in the [cities] list, computed once at construction. */
    var selectedIndex = cities.indexOfFirst { city -> city.name == selectedCityName }

    /** Returns the total number of city items in the list. */
    override fun getItemCount() = cities.size



    /**
     * Binds city data to the RadioButton cell at the given position.
     *
     * Configures the radio button with:
     * - City name as text label
     * - Checked state based on whether this position is the current [selectedIndex]
     * - Click listener bound to the holder
     * - Brand-colored radio button tint for enabled/disabled states
     * - Standard typography, padding, layout params, and themed background styling
     *
     * Finally attaches a [CityClickCallback] for this city to the holder.
     *
     * @param holder   The [ContainerViewHolder] whose binding holds the [AppCompatRadioButton]
     * @param position The data position in [cities]
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casts assume the holder came from onCreateViewHolder below, which only ever returns a
        // ContainerViewHolder; any other holder throws ClassCastException.
        val containerHolder = holder as ContainerViewHolder
        val cityItem = cities[position]
        // Compares the holder's current binding position, not the bind argument. selectedIndex is
        // -1 when no city name equals selectedCityName (including null), so then no button is
        // checked.
        val isSelected = containerHolder.bindingAdapterPosition == selectedIndex

        val binding = containerHolder.binding
        val radioButton = binding.secondary as AppCompatRadioButton
        radioButton.apply {
            text = cityItem.name
            // Checked state is set on every bind, true or false, because a recycled button
            // otherwise keeps the state of the row it last showed.
            isChecked = isSelected
            setOnClickListener(ClickHandler(containerHolder, 11))
            // Enabled state → brand color, disabled state → fixed color resource
            buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    getBrandColor(),
                    context.getColor(R.color.needs_review_27)
                )
            )
            radioButton.setNormalTypeface()
            // 12dp of padding on every side.
            setPadding(dpToPx(12f), dpToPx(12f), dpToPx(12f), dpToPx(12f))
            includeFontPadding = false
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            textSize = 14f
            // Layout params are replaced on each bind; the 8dp bottom margin is the only spacing
            // between rows.
            layoutParams =
                createLayoutSizeDefault(
                    width = LayoutSize.FILL,
                    height = LayoutSize.WRAP
                ).apply { bottomMargin = dpToPx(8f) }
            setTextColor(radioButton.resolveColor(R.color.secondaryColor))
            background = createCornerDrawable(
                solidColor = "#FCFCFC".parseColorOrDefault(),
                cornerRadius = 8f.toPixels(DimensionUnit.DP)
            )
        }
        // Re-attached on every bind so the callback holds this row's cityItem rather than one from
        // a row the holder showed earlier.
        containerHolder.styleHelper = CityClickCallback(this, containerHolder, cityItem, 6)
    }

    /**
     * Inflates the cell layout for each city RadioButton.
     *
     * Looks up the [AppCompatRadioButton] in the inflated layout and wraps
     * both in a [MultiTypeHolder].
     *
     * @param parent The parent ViewGroup
     * @param viewType Ignored (single view type)
     * @return A [ContainerViewHolder] wrapping the [MultiTypeHolder]
     * @throws NullPointerException if the layout has no radio button
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = StringUtils.inflate(parent, R.layout.component_cell, null, false)
        // A null lookup becomes an exception naming the resource, so a layout without radio_button
        // fails when holders are created rather than later during binding.
        val radioButton = ComponentProvider.findChildViewById(view, R.id.radio_button) as AppCompatRadioButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.radio_button)
            )
        // The root of component_cell must be a ConstraintLayout, or this cast throws.
        val holder = MultiTypeHolder(15, view as ConstraintLayout, radioButton)
        return ContainerViewHolder(holder)
    }
}

/*
 * One click listener serves many adapters. The constructor's mode picks a branch in onClick, and
 * that branch casts owner and item to the types it expects, then updates selection or expansion
 * state and notifies the adapter or its callback. Modes 0 to 8 each match one adapter kind, and
 * any other mode falls into the ProductRatingAdapter2 expand branch. Callers must pass owner, item
 * and position that fit the mode, because a mismatch throws ClassCastException only when the view
 * is clicked. The listener keeps no state of its own; all of it lives on the adapters and models.
 */
package app.selection

import app.adapters.MultiTypeAdapter3
import android.view.View
import com.elmerio.models.ImageModel
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.SchemaModel
import ui.holders.ImageItemViewHolder
import app.ui.language.LanguageListAdapter
import app.product.options.OptionFlagAdapter
import app.product.options.OptionImageAdapter
import app.product.options.OptionValueAdapter
import app.product.options.OptionValueAdapter2
import app.product.options.OptionValueAdapter3
import app.ratings.adapter.ProductRatingAdapter
import app.ratings.adapter.ProductRatingAdapter2
import app.productimages.thumbnails.ThumbnailViewHolder
import app.productimages.thumbnails.ThumbnailsAdapter

class OptionClickListener(
    val owner: Any?,
    val item: Any?,
    val position: Int,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {

            /* ---------------- MULTI TYPE IMAGE ---------------- */
            0 -> {
                val adapter = owner as MultiTypeAdapter3
                val vh = item as ImageItemViewHolder
                // The row is looked up by the holder's current bindingAdapterPosition at click
                // time rather than by the constructor's position, and it must hold an ImageModel.
                val data = adapter.items[vh.bindingAdapterPosition] as ImageModel
                adapter.selectImage(vh, data)
            }

            /* ---------------- THUMBNAILS ---------------- */
            1 -> {
                val adapter = owner as ThumbnailsAdapter
                val vh = item as ThumbnailViewHolder

                // The old selection is captured before it is overwritten so both rows can be
                // rebound. For example, if row 2 was selected and row 5 is clicked, rows 2 and 5
                // are notified. The new selection comes from absoluteAdapterPosition, while the
                // listener and the second notify use the constructor position.
                val previous = adapter.selectedPosition
                adapter.selectedPosition = vh.absoluteAdapterPosition
                adapter.listener?.invoke(position)

                adapter.notifyItemChanged(previous)
                adapter.notifyItemChanged(position)
            }

            /* ---------------- OPTION VALUE ---------------- */
            2 -> {
                val adapter = owner as OptionValueAdapter
                val newValue = item as ProductOption.OptionValue

                // The callback fires only when the value differs from the stored selection or the
                // row's isSelected flag is false or null. Tapping a value that is already stored
                // and flagged does nothing. Modes 3, 5 and 6 use the same guard.
                if (adapter.selectedValue != newValue ||
                    adapter.items[position].isSelected != true
                ) {
                    adapter.listener?.invoke(newValue)
                    adapter.selectedValue = newValue
                }
            }

            /* ---------------- OPTION IMAGE ---------------- */
            3 -> {
                val adapter = owner as OptionImageAdapter
                val newValue = item as ProductOption.OptionValue

                if (adapter.selectedValue != newValue ||
                    adapter.items[position].isSelected != true
                ) {
                    adapter.onSelect?.invoke(newValue, position)
                    adapter.selectedValue = newValue
                }
            }

            /* ---------------- OPTION VALUE 2 ---------------- */
            4 -> {
                val adapter = owner as OptionValueAdapter2
                val newValue = item as ProductOption.OptionValue

                // In radio mode the usual guard applies. Otherwise every click fires onSelect and
                // overwrites selectedValue, so repeated taps on one value are each reported.
                if (adapter.radioMode) {
                    if (adapter.selectedValue != newValue ||
                        adapter.items[position].isSelected != true
                    ) {
                        // The callback runs before selectedValue is reassigned, so its second
                        // argument is the previous selection. Modes 5 and 6 work the same way.
                        adapter.onSelect?.invoke(newValue, adapter.selectedValue)
                        adapter.selectedValue = newValue
                    }
                } else {
                    adapter.onSelect?.invoke(newValue, adapter.selectedValue)
                    adapter.selectedValue = newValue
                }
            }

            /* ---------------- OPTION FLAG ---------------- */
            5 -> {
                val adapter = owner as OptionFlagAdapter
                val newValue = item as ProductOption.OptionValue

                if (adapter.selectedValue != newValue ||
                    adapter.items[position].isSelected != true
                ) {
                    adapter.selectionListener?.invoke(newValue, adapter.selectedValue)
                    adapter.selectedValue = newValue
                }
            }

            /* ---------------- OPTION VALUE 3 ---------------- */
            6 -> {
                val adapter = owner as OptionValueAdapter3
                val newValue = item as ProductOption.OptionValue

                if (adapter.selectedValue != newValue ||
                    adapter.items[position].isSelected != true
                ) {
                    adapter.binding?.invoke(newValue, adapter.selectedValue)
                    adapter.selectedValue = newValue
                }
            }

            /* ---------------- LANGUAGE LIST ---------------- */
            7 -> {
                val adapter = owner as LanguageListAdapter
                val language = item as SchemaModel.Supported

                // Only the first flagged language is cleared, and -1 means none was flagged. If
                // the clicked language is already selected, it is cleared, then set again, and its
                // row is notified twice.
                val oldIndex =
                    adapter.languages.indexOfFirst { it.isSelected == true }

                if (oldIndex != -1) {
                    adapter.languages[oldIndex].isSelected = false
                    adapter.notifyItemChanged(oldIndex)
                }

                language.isSelected = true
                adapter.notifyItemChanged(position)
                adapter.onLanguageSelected?.invoke(language)
            }

            /* ---------------- RATING EXPAND MODE 1 ---------------- */
            8 -> {
                val model = owner as OrderDetailsRating.RatingProductModel
                val adapter = item as ProductRatingAdapter

                // Each click flips the model's flag and rebinds only that row, so a second click
                // collapses it again. The else branch does the same for ProductRatingAdapter2.
                model.isExpanded = !model.isExpanded
                adapter.notifyItemChanged(position)
            }

            /* ---------------- RATING EXPAND MODE 2 ---------------- */
            else -> {
                val model = owner as OrderDetailsRating.RatingProductModel
                val adapter = item as ProductRatingAdapter2

                model.isExpanded = !model.isExpanded
                adapter.notifyItemChanged(position)
            }
        }
    }
}

/** A row of an adapter whose items are held untyped (MultiTypeAdapter3.items is a list). */
private operator fun Any?.get(index: Int): Any? = (this as List<*>)[index]

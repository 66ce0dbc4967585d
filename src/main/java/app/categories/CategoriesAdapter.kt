/*
 * Shows category settings as image-and-title cells in a RecyclerView and turns each tap into an
 * ActionClickListener built with the adapter and the tapped settings. submitList replaces the
 * backing list and redraws every cell.
 */
package app.categories

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.holder.ActionClickListener
import app.ui.binding.ItemCategoryBinding
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.LanguageWords
import app.util4.DimensionUnit
import app.util4.loadImage
import app.util4.parseColorOrDefault
import app.util4.toPixels

class CategoriesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The words of the screen that built this adapter, when it was given them. */
    var languageWords: LanguageWords? = null

    constructor(languageWords: LanguageWords) : this() {
        this.languageWords = languageWords
    }

    val _items = ArrayList<Any>()
    var onItemClick: ((Any) -> Unit)? = null

    /** A cell tap; it is handed on as [onItemClick]. */
    var clickListener: ((Any?) -> Any?)? = null
        set(value) {
            field = value
            // Wraps the listener so that onItemClick matches its (Any) -> Unit type, dropping the
            // result; setting null clears onItemClick too.
            onItemClick = value?.let { listener -> { item -> listener(item) } }
        }

    /** Replaces the cells with [list]. */
    fun submitList(list: List<*>) {
        _items.clear()
        // Null entries are dropped, so [a, null, b] gives two cells; every kept item must be a
        // CategorySettings, since binding casts it.
        list.forEach { it?.let(_items::add) }
        // The whole list redraws, with no per-item change tracking.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = _items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CategoryViewHolder(
        this,
        ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The id is just the position, so it moves with an item's place in the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = _items[position]
        val categorySettings = item as CustomCategoriesModel.CategorySettings
        with(holder as CategoryViewHolder) {
            getBinding().ivCategory.apply {
                loadImage(categorySettings.image)
                // Each bind sets the same stroke color and a width of 1 dp converted through
                // toPixels.
                strokeColor =
                    ColorStateList.valueOf(parseColorOrDefault("#E6E6E9"))
                strokeWidth = toPixels(1.0f, DimensionUnit.DP)
            }
            getBinding().tvTitle.apply {
                text = categorySettings.title
            }
            getBinding().root.apply {
                setOnClickListener(
                    ActionClickListener(
                        12,
                        getAdapter(),
                        categorySettings
                    )
                )
            }
        }
    }
}

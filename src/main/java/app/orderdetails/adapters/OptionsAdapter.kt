/*
 * Lists an order's selected options, each inflated from ImageTextIconsBaseBinding into an
 * OrderOptionViewHolder that renders it with languageWords. Callers fill items and set the
 * callbacks and words before rows bind. After editing items they must notify the adapter
 * themselves, since nothing here does.
 */
package app.orderdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchFunction
import app.ui.binding.ImageTextIconsBaseBinding
import app.orders.cells.OptionCallbackRouter
import app.orders.cells.OrderOptionViewHolder
import com.elmerio.models.LanguageWords
import com.elmerio.models.SelectedOption

class OptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()
    var onOptionClick: ((Any, String) -> Any?)? = null
    var onValueClick: ((String) -> Unit)? = null
    var languageWords: LanguageWords = LanguageWords()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderOptionViewHolder).bindEntity(items[position] as SelectedOption, languageWords)
        // onOptionClick becomes the holder's copyCallback; both callbacks are read on each bind,
        // so later changes reach only rows bound afterwards.
        holder.copyCallback = onOptionClick
        holder.clickCallback = onValueClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding = ImageTextIconsBaseBinding.inflate(layoutInflater)
        return OrderOptionViewHolder(viewDataBinding)
    }

}

package app.about.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.about.adapter.HomeAdapter
import app.ui.binding.TaxBinding
import com.elmerio.R
import com.elmerio.models.LanguageWords

/**
 * The signed-in (log-out) row of the settings list, in the store's word for it: the list's words as
 * they stand when the row is shown (they load after the row may have been made).
 */
class ContactViewHolder(val binding: TaxBinding, val languageWords: LanguageWords) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                val words = (bindingAdapter as? HomeAdapter)?.languageWords ?: languageWords
                binding.root.findViewById<TextView>(R.id.tv_logout)?.text = words.getWord("logout")
            }

            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
}

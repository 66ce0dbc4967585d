/*
 * Shows custom fields as cards, each with a name and a "more" label. bindData replaces the list
 * and redraws it, and each bound row routes its label's click through ClickRouter to clickListener
 * with that field's id.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CustomFieldItemBinding
import app.ui.holders.CustomFieldViewHolder
import app.util4.applyLaverneCardStyle
import app.util4.dpToPx
import app.util4.setMargins
import com.elmerio.models.CustomField
import com.elmerio.models.LanguageWords

class CustomFieldsAdapter : RecyclerView.Adapter<CustomFieldViewHolder>() {

    var clickListener : Function1<Any?, Any?>? = null
    var isCompact = false
    val customFields : ArrayList<CustomField> = arrayListOf()
    var languageWords = LanguageWords()

    fun bindData(words: LanguageWords, customFields: ArrayList<CustomField>, isCompact: Boolean) {
        this.isCompact = isCompact
        this.languageWords = words
        // The adapter keeps its own list, which is cleared first so rows from an earlier call
        // don't remain.
        this.customFields.clear()
        this.customFields.addAll(customFields)
        notifyDataSetChanged()
    }

    override fun getItemCount() : Int {
        return this.customFields.size
    }

    override fun getItemId(n: Int) : Long {
        // Int.hashCode returns the value itself, so each item id equals its position.
        return n.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: CustomFieldViewHolder, n: Int) {
        val customField = this.customFields[n]
        val isCompact = this.isCompact
        val languageWords = this.languageWords

        with(holder.binding) {
            this.mainView.applyLaverneCardStyle()
            this.tvName.text = customField.name
            this.tvMore.text = (languageWords.common.titles as HashMap<*, *>)["more"] as CharSequence?
            this.ivCustomFields.visibility = if (isCompact) 8 else 0
            this.separator.visibility = if (holder.isLastItem.value) 4 else 0

            if (isCompact) {
                val margin = 12.0f.dpToPx()
                this.tvName.setMargins(margin, null, margin, null)
            }
            // The position is fixed at bind time, and ClickRouter uses it to look up the field's
            // id.
            this.tvMore.setOnClickListener(ClickRouter(this@CustomFieldsAdapter, n, 0))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, n: Int) : CustomFieldViewHolder {
        val inflate : CustomFieldItemBinding = CustomFieldItemBinding.inflate(LayoutInflater.from(viewGroup.context), null, false)
        return CustomFieldViewHolder(inflate)
    }
}

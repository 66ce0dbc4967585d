package app.about.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TaxBinding
import com.elmerio.models.LanguageWords

/**
 * The "contact us" row of the settings list.
 */
class ContactViewHolder(val binding: TaxBinding, val languageWords: LanguageWords) : RecyclerView.ViewHolder(binding.root)

/*
 * A RecyclerView adapter listing supported languages as tick rows. submitList replaces the backing
 * list and redraws every row. Each bound row shows the name, plus a flag and description found in
 * a shared country-code table, and selected entries get a brand-colored border and a visible tick.
 * A click goes to an OptionClickListener built with the adapter, the item and its position.
 */
package app.ui.language

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.homesections.checklist.CheckItemViewHolder
import app.selection.OptionClickListener
import app.ui.binding.ItemTickBinding
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.toPixels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.models.CountryCode
import com.elmerio.models.appArchitecture.SchemaModel

class LanguageListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onLanguageSelected : ((SchemaModel.Supported) -> Unit)? = null
    val languages = ArrayList<SchemaModel.Supported>()

    override fun getItemCount(): Int {
        return languages.size
    }

    /** Shows these languages in place of the current ones. */
    fun submitList(list: List<SchemaModel.Supported>) {
        languages.clear()
        languages.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A null isoCode gives id 0, and entries with equal codes share an id.
     */
    override fun getItemId(position: Int): Long {
        val language = languages[position]
        return language.isoCode.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemTickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CheckItemViewHolder)
        val item = languages[position]
        val iconView= binding.iconView
        val nameTextView = binding.binding.name
        val container = binding.binding.container
        val descriptionTV = binding.binding.description
        val flag = binding.binding.flag
        val ivSelected = binding.binding.ivSelected

        nameTextView.text = item.name
        // Description and flag are cleared first because holders are reused; otherwise a row with
        // no match would keep an earlier row's flag.
        descriptionTV.text = ""
        flag.setImageDrawable(null)
        item.isoCode?.let { isoCode ->
            val ctx =  binding.binding.root.context
            // Country codes are read once from the raw resource and cached
            if (countryCodes == null) {
                // The first bind of a row with an isoCode reads and parses the whole resource on
                // the calling thread; later binds reuse the list.
                countryCodes = ctx.resources.openRawResource(R.raw.country_code).bufferedReader().use { it.readText() }
                    .let {
                        Gson().fromJson<List<CountryCode>>(it, object : TypeToken<List<CountryCode>>() {}.type)
                    }
            }
            // Only the first entry whose languageCode equals the isoCode counts; with no match the
            // flag stays empty and the description blank.
            val countryCode = countryCodes?.firstOrNull { it.languageCode == isoCode }
            countryCode?.code?.let {
                // The flag resource is read from iconView after it is set to the country's code,
                // so this order matters.
                iconView.setCountryForNameCode(it)
                flag.setImageResource(iconView.selectedCountryFlagResourceId)
            }
            descriptionTV.text = countryCode?.languageDescription ?: ""
        }
        // Selected rows get a 1dp brand-colored stroke, others a white one, on a 4dp rounded
        // drawable.
        container.background = UiHelpers.createCornerDrawable(
            strokeWidth = 1f.dpToPx(),
            strokeColor = if (item.isSelected) getBrandColor() else binding.binding.root.context.getColor(R.color.white),
            cornerRadius = 4f.toPixels(DimensionUnit.DP),
            solidColor = -1,
        )

        if(item.isSelected){
            ivSelected.visibility = View.VISIBLE
        }else{
            ivSelected.visibility = View.GONE
        }

        // The listener is replaced on each bind so a click reports the current item and position.
        holder.itemView.setOnClickListener(OptionClickListener(this, item, position, 7))

    }

    companion object {
        // The country codes of the raw resource, read once and shared by every adapter.
        var countryCodes: List<CountryCode>? = null
    }
}

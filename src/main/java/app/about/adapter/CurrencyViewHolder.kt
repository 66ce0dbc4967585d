package app.about.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters2.RatingCurrencyAdapter
import app.ui.binding.CellSettingsCurrencyBinding

/** A currency row of the currency list, with its adapter (which holds the selected code). */
class CurrencyViewHolder(val adapter: RatingCurrencyAdapter, val binding: CellSettingsCurrencyBinding) :
    RecyclerView.ViewHolder(binding.root)

package store.holder

import app.adapters.MultiTypeAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The binding may be null; only itemView is handed to RecyclerView.
 */
class BindingViewHolder(private val binding: MultiTypeAdapter?, itemView: View) : RecyclerView.ViewHolder(itemView)

package store.holder

import app.adapters.MultiTypeAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter may be null; only itemView is handed to RecyclerView.
 */
class BindingViewHolder(val adapter: MultiTypeAdapter?, itemView: View) : RecyclerView.ViewHolder(itemView)

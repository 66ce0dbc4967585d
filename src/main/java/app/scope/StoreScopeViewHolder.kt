/*
 * Pairs a scope row binding with its adapter, so binding code can read readOnly through the holder
 * and pass the adapter to the row's click listener.
 */
package app.scope

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CellScopeItemBinding as StoreScopeBinding

class StoreScopeViewHolder(
    val adapter: StoreScopeAdapter,
    val binding: StoreScopeBinding,
) : RecyclerView.ViewHolder(binding.root)

/*
 * Row holder whose item view is the TypedHolder binding's root, cast to LinearLayout.
 */
package app.adapters2

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.controller.TypedHolder

internal class LinearViewHolder(val binding: TypedHolder): RecyclerView.ViewHolder(
   binding.getRoot() as LinearLayout
)

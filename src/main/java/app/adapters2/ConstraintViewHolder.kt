/*
 * RecyclerView row holder whose item view is the ApiManager binding's root, cast to
 * ConstraintLayout.
 */
package app.adapters2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.controller.ApiManager

internal class ConstraintViewHolder(
    val binding: ApiManager
) : RecyclerView.ViewHolder(
    binding.getRoot() as ConstraintLayout
)

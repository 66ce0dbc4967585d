package viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.controller.ControllerHolder

/**
 * The cast throws at construction unless the binding's root layout is a ConstraintLayout.
 */
public class BindingViewHolder(
  public val binding: ControllerHolder,
) : RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout)

/*
 * Holds a SimpleBinding for a RecyclerView item; its root must be a ConstraintLayout, or
 * construction throws.
 */
package viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleBinding

public class BindingViewHolder(
  public val binding: SimpleBinding,
) : RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout)

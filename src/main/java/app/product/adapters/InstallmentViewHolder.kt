package app.product.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding

/**
 * ViewHolder مشترك بين تصميمي الأقساط القديم والجديد
 */
class InstallmentViewHolder(
    val adapter: InstallmentAdapter,
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root)

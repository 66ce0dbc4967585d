/*
 * Shows at most ten tags as rows and passes a tapped tag to onTagClick; setTags replaces the whole
 * list and redraws.
 */
package app.product.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.TagViewHolder
import app.ui.binding.ProductItemBinding
import app.util4.setClickAction
import com.elmerio.models.Tag

class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val tags = ArrayList<Tag>()
    var onTagClick: ((Tag) -> Any?)? = null
    /**
     * Upper limit on rows shown; tags past it stay in the list but are never bound.
     */
    private val maxVisibleCount: Int = 10

    @SuppressLint("NotifyDataSetChanged")
    fun setTags(items: ArrayList<Tag>) {
        tags.clear()
        tags.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Caps the count without trimming the list: 15 tags show the first 10.
        return if (tags.size > maxVisibleCount) {
            maxVisibleCount
        } else {
            tags.size
        }
    }

    override fun getItemId(position: Int): Long {
        // A tag with a null id gets 0.
        return tags[position].id?.hashCode()?.toLong() ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return TagViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TagViewHolder
        val tag = tags[position]
        holder.bindItem(item = tag, false)
        holder.binding.root.setClickAction {
            // Reads the tag at the bound position when tapped, not when bound.
            onTagClick?.invoke(tags[position])
        }
    }
}

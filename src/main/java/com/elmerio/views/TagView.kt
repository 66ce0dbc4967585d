/*
 * Shows a clickable tag made of an optional icon and a text, and reports taps anywhere on the tag
 * through onTagItemClick.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TagViewBinding
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import app.util4.setClickAction

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {
    private val binding: TagViewBinding? = TagViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    internal var onTagItemClick: (() -> Unit)? = null

    init {
        // The callback is read at click time, so it can be set after construction. While it is
        // null, a tap does nothing.
        binding?.root?.setClickAction {
            onTagItemClick?.invoke()
        }


    }

    fun setTagText(tagText: String) {
        (binding?.trailingView as ElmerioTextView?)
            ?.setText(tagText)
    }

    /**
     * An empty tagIcon still sets the text but hides the icon with GONE so it takes no space. Any
     * non-empty value makes the icon visible again.
     */
    fun setTagIcon(tagIcon: String) {

        (binding?.leadingView as ElmerioIcons?)
            ?.setText(tagIcon)
        (binding?.leadingView as ElmerioIcons?)
            ?.setVisibility(if (tagIcon.isNotEmpty()) VISIBLE else GONE)
    }


}

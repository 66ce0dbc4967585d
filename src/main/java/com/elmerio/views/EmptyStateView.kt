/*
 * A placeholder for empty screens that shows an icon, a title and a message. These are set from
 * layout XML attributes, and three setters can later replace the icon, title or message text.
 */
package com.elmerio.views

import com.elmerio.R
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import app.ui.binding.ViewEmptyStateBinding
import app.util4.codePointToString
import app.util4.setClickAction

class EmptyStateView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            // Attributes are read only when an attribute set is given; missing ones take the
            // fallbacks here, such as a black title and a 0 icon size.
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.EmptyStateView, DEFAULT_FLAG, DEFAULT_FLAG)
            binding.iconView.textSize = typedArray.getDimension(R.styleable.EmptyStateView_iconSize, 0f)
            binding.titleView.setTextColor(typedArray.getColor(R.styleable.EmptyStateView_titleColor, Color.BLACK))
            binding.titleView.text = typedArray.getString(R.styleable.EmptyStateView_txtTitle)
            binding.tvEmptyStateMessage.text = typedArray.getString(R.styleable.EmptyStateView_txtMessage)
            binding.tvEmptyStateMessage.isGone = typedArray.getBoolean(R.styleable.EmptyStateView_hideMessage, false)
            // A non-zero icon code point wins and is turned into a string; otherwise the iconTxt
            // string is used, or empty text if that is missing too.
            if (typedArray.getInt(R.styleable.EmptyStateView_icon, 0) != 0)
                binding.iconView.text = codePointToString(typedArray.getInt(R.styleable.EmptyStateView_icon, 0))
            else binding.iconView.text = typedArray.getString(R.styleable.EmptyStateView_iconTxt) ?: ""
            typedArray.recycle()
        }
        binding.mainView.setClickAction { }
    }

    fun setIcon(message: String) {
        binding.iconView.text = message
    }

    fun setTextMessage(message: String) {
        binding.tvEmptyStateMessage.text = message
    }

    fun setTextTitle(title: String) {
        binding.titleView.text = title
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

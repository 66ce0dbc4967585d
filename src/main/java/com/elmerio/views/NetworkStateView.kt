/*
 * Shows an icon, a title, a message and a retry button for a network state. XML attributes fill
 * them first and the setters change them later, and the retry button does nothing until
 * setRetryButtonAction is called.
 */
package com.elmerio.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding.NetworkStateBinding
import com.elmerio.R
import app.util4.drawable
import app.util4.getBrandColor

class NetworkStateView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr)
{
    companion object
    {
        const val initialValue = 0
    }

    val binding: NetworkStateBinding = NetworkStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A view built in code has no attributes, so nothing is read and the layout's own defaults
        // stay.
        attr?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.NetworkStateView, 0, 0)
            // The icon defaults to ic_store_web and is tinted with the brand color, the same as in
            // setImageDrawable.
            binding.icon.setImageDrawable(a.getResourceId(1, R.drawable.ic_store_web).drawable(context, getBrandColor()))
            binding.title.setTextColor(a.getColor(5, Color.BLACK))
            binding.title.text = a.getString(4)
            binding.tvNetworkStateMessage.text = a.getString(2)
            // The boolean at index 0 hides the message when true, and the message is shown by
            // default.
            binding.tvNetworkStateMessage.isVisible = a.getBoolean(0, false).not()
            binding.retryButton.setText(a.getString(3).orEmpty())
            // The typed array is released after the last read and must not be used after this.
            a.recycle()
        }
    }


    fun setImageDrawable(res: Int)
    {
        binding.icon.setImageDrawable(res.drawable(context, getBrandColor()))
    }

    fun setRetryButtonAction(action: () -> Unit)
    {
        binding.retryButton.setOnClickListener { action() }
    }

    fun setRetryText(retryText: String)
    {
        binding.retryButton.setText(retryText)
    }

    fun setTextMessage(message: String)
    {
        binding.tvNetworkStateMessage.text = message
    }

    fun setTextTitle(title: String)
    {
        binding.title.text = title
    }

}

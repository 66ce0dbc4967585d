/*
 * An empty-state panel with an icon, a title, a message, a standard button and an outlined custom
 * action button. XML attributes fill the icon, title and message, and the setters change the
 * texts, reveal the buttons and attach their click actions.
 */
package com.elmerio.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding.ViewEmptyStateNewBinding
import com.elmerio.R
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.drawable
import app.util4.getBrandColor
import app.util4.setClickAction
import app.util4.toPixels

class NewEmptyStateView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr)
{
    companion object
    {
        const val initialValue = 0
    }

    val binding: ViewEmptyStateNewBinding = ViewEmptyStateNewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are read only when the view comes from XML, while the custom button styling
        // below runs either way.
        attr?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.NewEmptyStateView, 0, 0)
            binding.icon.setImageDrawable(a.getResourceId(1, R.drawable.ic_search_store).drawable(context, getBrandColor()))
            binding.emptyStateTitle.setTextColor(a.getColor(5, Color.BLACK))
            binding.emptyStateTitle.text = a.getString(4)
            binding.tvEmptyStateMessage.text = a.getString(3)
            // The boolean at index 0 hides the message when true.
            binding.tvEmptyStateMessage.isVisible = a.getBoolean(0, false).not()
            a.recycle()
        }
        binding.mainView.setClickAction { }
        // The custom action gets only an outline, a brand-colored 1.5dp stroke with 8dp corners,
        // and its title and icon also use the brand color.
        binding.tvCustomAction.background = UiHelpers.createCornerDrawable(cornerRadius = 8f.toPixels(DimensionUnit.DP), strokeWidth = 1.5f.dpToPx(), strokeColor = getBrandColor())
        binding.tvCustomAction.setTitleColor(getBrandColor())
        binding.tvCustomAction.setIconColor(getBrandColor())
    }

    fun setImageDrawable(res: Int)
    {
        binding.icon.setImageDrawable(res.drawable(context, getBrandColor()))
    }

    fun setButtonText(retryText: String?)
    {
        // Setting the text also shows the button, and a null text shows it with an empty label.
        binding.btnAction.isVisible = true
        binding.btnAction.setText(retryText.orEmpty())
        binding.btnAction.isVisible = true
    }

    fun setButtonAction(action: () -> Unit)
    {
        binding.btnAction.setOnClickListener { action() }
    }

    fun setCustomButtonText(retryText: String)
    {
        // The custom button becomes visible as soon as it gets a title.
        binding.tvCustomAction.isVisible = true
        binding.tvCustomAction.setTitle(retryText)
        binding.tvCustomAction.isVisible = true
    }

    fun setCustomButtonAction(action: () -> Unit)
    {
        binding.tvCustomAction.setOnClickListener { action() }
    }

    fun setTextMessage(message: String?)
    {
        // The message is shown even if the XML flag hid it, and this also happens when message is
        // null.
        binding.tvEmptyStateMessage.text = message
        binding.tvEmptyStateMessage.isVisible = true
    }

    fun setTextTitle(title: String?)
    {
        binding.emptyStateTitle.text = title
    }
}

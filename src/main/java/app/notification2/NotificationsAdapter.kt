/*
 * Renders paged notifications as rows, each with an icon tinted in its color, a time, and a title
 * and subtitle chosen by notification type from the localized word tables.
 * NotificationDiffCallback diffs items as pages load. Each row's click forwards its notification
 * to clickListener, which is read at click time, so it may be set after binding.
 */
package app.notification2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.notifications.state.NotificationClickHandler
import app.ui.binding.ItemBinding
import app.ui.holder.BindingViewHolder
import com.elmerio.models.LanguageWords
import com.elmerio.models.Notification
import icons.IconFontType
import app.util4.ProductUtils
import androidx.paging.PagingDataAdapter
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.setClickAction
import app.util4.applyAlpha
import app.util4.codePointToString
import app.util4.UiHelpers
import app.util4.parseColorOrDefault
import app.util4.toPixels

class NotificationsAdapter(
    private val languageWords: LanguageWords
) : PagingDataAdapter<Notification, BindingViewHolder>(NotificationDiffCallback) {

    var clickListener: NotificationClickHandler? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Requires that no placeholder positions are shown: getItem returns null for them, and !!
        // would throw.
        val notification = getItem(position)!!
        with(holder.binding) {
            sivIcon.setTextColor(parseColorOrDefault(notification.color))
            // Round background tinted with the notification color at 10% alpha
            sivIcon.setBackground(
                UiHelpers.createCornerDrawable(
                    solidColor = applyAlpha(
                        alphaFraction = 0.1f,
                        color = parseColorOrDefault(notification.color)
                    ),
                    cornerRadius = toPixels(180f, DimensionUnit.DP)
                )
            )
            // A null agoTime clears the time text.
            tvTime.text = notification.agoTime
            // With no hexIcon, the icon's font and text stay as the recycled view last had them.
            notification.hexIcon?.let { hex ->
                val code = hex.toInt()
                // A positive code is drawn from the icomoon font; zero or negative falls back to a
                // fixed glyph in the other font.
                if (code > 0) {
                    sivIcon.setTypeface(FontUtils.loadAssetTypeface(this.root.context, "icomoon.ttf"))
                    sivIcon.setIconFontType(IconFontType.ICOMOON_ICONS)
                    sivIcon.setText(ProductUtils.codePointToString(code))
                } else {
                    sivIcon.setTypeface(FontUtils.loadAssetTypeface(this.root.context, "sallaicons.ttf"))
                    sivIcon.setIconFontType(IconFontType.ELMERIO_ICONS)
                    sivIcon.setText(ProductUtils.codePointToString(0xEBC0))
                }
            }
            // Set on every bind because recycled rows keep their last visibility.
            tvSubTitle.visibility =
                if (notification.type.name == Notification.Type.Rating) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            when (notification.type.name) {
                Notification.Type.Order -> {
                    // For example, referenceId 42 gives the order_id word followed by " #42".
                    tvTitle.text = "${languageWords.pages.rating["order_id"]} #${notification.type.referenceId}"
                    tvSubTitle.text =
                        "${languageWords.pages.notifications["order_status_changed"]} (${notification.status?.name.orEmpty()})"
                    if (!notification.note.isNullOrEmpty()) {
                        // A non-empty note goes on its own line under the status text.
                        tvSubTitle.text = tvSubTitle.text.toString() + "\n" + notification.note
                    }
                }
                Notification.Type.Rating -> {
                    // A null referenceId sets the title to null, which clears it.
                    tvTitle.text = notification.type.referenceId?.let {
                        "${languageWords.pages.notifications["order_rated"]} #$it"
                    }
                }
                Notification.Type.Comment -> {
                    tvTitle.text = languageWords.pages.notifications["your_qus_answered"]
                    // The subtitle joins the about word with the type's name.
                    tvSubTitle.text = languageWords.pages.notifications["about"] + " " + notification.type.name
                }
                Notification.Type.Campaign -> {
                    tvTitle.text = notification.campaign?.title ?: ""
                    tvSubTitle.text = notification.campaign?.content ?: ""
                }
                // A null type leaves the title and subtitle from the row's previous bind.
                null -> {}
            }
            root.setClickAction() { clickListener?.invoke(notification) }
        }
    }
}

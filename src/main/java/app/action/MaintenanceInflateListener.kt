/*
 * Fills in the maintenance screen once its ViewStub inflates. It locates the MaintenanceView, sets
 * the two images, and styles the social button with the footer text, an 8dp rounded brand-colored
 * background and a click listener. It then copies the maintenance title and message from the
 * settings and makes the root ScrollView visible only after all content is set.
 */
package app.action

import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import app.cart.holder.ActionClickListener
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.getBrandColor
import app.util4.toPixels
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.R
import com.elmerio.views.MaintenanceView
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView

class MaintenanceInflateListener : android.view.ViewStub.OnInflateListener {
    override fun onInflate(viewStub: android.view.ViewStub, inflated: View) {
        // The `!!` throws if the inflated layout has no view with this id.
        val maintenanceView = inflated.findViewById<MaintenanceView>(R.id.maintenanceView)!!
        val binding = maintenanceView.binding
        (binding.logoImage as ShapeableImageView).setImageResource(2131820544)
        (binding.iconImage as AppCompatImageView).setImageResource(2131231420)
        val socialButton = binding.socialButton as ElmerioButtonView
        val footerWords = maintenanceView.languageWords.blocks.footer
        // If the footer map has no "social" key, the lookup yields null and the button receives
        // null text.
        socialButton.setText((footerWords as Map<String, String>)["social"])
        socialButton.setBackground(
            UiHelpers.createCornerDrawable(
                cornerRadius = 8.0f.toPixels(DimensionUnit.DP),
                solidColor = getBrandColor()
            )
        )
        socialButton.setOnClickListener(
            ActionClickListener(
                4,
                maintenanceView,
                socialButton
            )
        )
        (binding.titleText as ElmerioTextView).setText(maintenanceView.settingsManager.settingsModel?.maintenanceInfo?.title.orEmpty())
        (binding.messageText as ElmerioTextView).setText(maintenanceView.settingsManager.settingsModel?.maintenanceInfo?.message.orEmpty())
        (binding.root as ScrollView).setVisibility(View.VISIBLE)
    }
}

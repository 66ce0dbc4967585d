package app.gifting

import app.ui.binding.GiftingStepBindingBase as StepperSheetBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

/**
 * Sets the icon of the binding's icon view according to the
 * text direction of the current language.
 */
internal suspend fun StepperSheetBinding.updateIcon(fragment: GiftingSystemSheetFragment) {
    // Suspends until the schema flow emits; a non-Supported schema throws ClassCastException, and
    // a null rtl picks the second glyph.
    iconView.setIcon(
        if ((fragment.storeSettings.observeSchema().first() as SchemaModel.Supported).rtl == false) "\ue943"
        else "\ue945"
    )
}

package app.gifting

import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment

class GiftingSheetCallback(val fragment: GiftingSystemSheetFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // kind 0 expects a String argument; any other kind ignores the argument and launches the
        // image picker.
        when (kind) {
            0 -> fragment.selectedImageUrl = it as String
            else -> fragment.imagePickerLauncher.launch("image/*")
        }
    }
}

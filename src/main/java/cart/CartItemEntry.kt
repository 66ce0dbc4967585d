package cart

import androidx.compose.runtime.Composer
import images.ImageSource
import slots.ContentSlot

/**
 * An entry whose content a restarted composable draws again (ProductOptionCallback kind 4): its
 * compiled form, with the composer and the changed flags passed in.
 */
interface CartItemEntry {
    fun render(source: ImageSource, slot: ContentSlot, composer: Composer, changed: Int)
}

package app.ui.productdetails;

import androidx.compose.runtime.Composer;
import cart.CartItemEntry;
import images.ImageSource;
import slots.ContentSlot;

/**
 * ProductOptionCallback kind 4: draws an entry's content again with the composer and the changed
 * flags given. In Java because Kotlin with the Compose plugin calls no composable form with an
 * explicit composer.
 */
public final class OptionEntryContent {
    private OptionEntryContent() {
    }

    public static void render(CartItemEntry entry, ImageSource source, ContentSlot slot, Composer composer, int changed) {
        entry.render(source, slot, composer, changed);
    }
}

package app.render;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

/**
 * Runs navigation-compose's compiled DialogHost with a composer and changed flags, the form a
 * restarted composable's scope calls it in; Kotlin code compiled without the Compose plugin sees
 * only its source signature.
 */
public final class StoreRenderer {
    private StoreRenderer() {
    }

    public static void render(DialogNavigator dialogNavigator, Composer composer, int changed) {
        DialogHostKt.DialogHost(dialogNavigator, composer, changed);
    }
}

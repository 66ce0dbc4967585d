/*
 * Callback that hands an Android Context to an implementation.
 */
package app.init;

import android.content.Context;

public interface ContextInitializer {
    void attachContext(Context context);
}

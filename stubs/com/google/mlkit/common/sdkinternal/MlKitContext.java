/*
 * Stand-in for ML Kit common's MlKitContext (com.google.mlkit:common), which Maven Central does not
 * serve. Only the type the app's merged component factory asks its component container for: the
 * application context ML Kit's components share.
 */
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public class MlKitContext {
    private final Context applicationContext;

    public MlKitContext(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}

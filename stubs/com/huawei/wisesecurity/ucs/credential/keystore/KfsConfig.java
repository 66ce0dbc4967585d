/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, UCS credential), which no registry
 * serves: the key store's configuration (its context), named as the app's copy of the key store
 * code names it.
 */
package com.huawei.wisesecurity.ucs.credential.keystore;

import android.content.Context;

public final class KfsConfig {
    public final Context context;

    public KfsConfig(Context context) {
        this.context = context;
    }
}

/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, KFS), which no registry serves: the
 * builder of a key store cipher (algorithm and key alias), named as the app's copy of the UCS key
 * store code names it.
 */
package com.huawei.wisesecurity.kfs;

import android.content.Context;

import com.huawei.wisesecurity.kfs.crypto.cipher.KfsAlgorithm;
import com.huawei.wisesecurity.kfs.crypto.cipher.KfsCipher;

public final class KfsRequestBuilder {
    private final Context context;
    private KfsAlgorithm algorithm;
    private String alias;

    public KfsRequestBuilder(Context context) {
        this.context = context;
    }

    public KfsAlgorithm getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(KfsAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public KfsRequestBuilder setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public KfsCipher build() {
        return new KfsCipher(alias, algorithm);
    }
}

/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, KFS), which no registry serves: the
 * cipher algorithms the app's copy of the UCS key store code picks, named as that code names them.
 */
package com.huawei.wisesecurity.kfs.crypto.cipher;

public enum KfsAlgorithm {
    RSA_OAEP("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

    public final String transformation;

    KfsAlgorithm(String transformation) {
        this.transformation = transformation;
    }
}

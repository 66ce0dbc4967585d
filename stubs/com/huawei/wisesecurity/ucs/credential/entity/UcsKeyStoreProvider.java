/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, UCS credential), which no registry
 * serves: the key store provider its credential code picks a key type by.
 */
package com.huawei.wisesecurity.ucs.credential.entity;

public class UcsKeyStoreProvider {
    private final String name;

    public UcsKeyStoreProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

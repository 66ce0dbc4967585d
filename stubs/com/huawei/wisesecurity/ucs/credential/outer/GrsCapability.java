/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, UCS credential), which no registry
 * serves: the lookup of a service URL its credential code is given.
 */
package com.huawei.wisesecurity.ucs.credential.outer;

public interface GrsCapability {
    String synGetGrsUrl(String appId, String key);
}

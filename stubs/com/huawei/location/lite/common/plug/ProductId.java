// Stand-in for Huawei HMS location-lite's product ids (not served by Maven Central). Its int
// constants, each annotated with the class paths of its providers, are what the plugin loader reads;
// none is known here, so it declares none.
package com.huawei.location.lite.common.plug;

public final class ProductId {
    private ProductId() {
    }
}

// Stand-in for a minified class of Huawei location's tile store (com.huawei.location, not served by Maven
// Central): the app's tile cache only holds a reference to one, so it declares nothing.
package com.huawei.location.tiles.store;

public final class f_2 {
}

// Stand-in for a minified class of Huawei location's SDM module (com.huawei.location, not served by Maven
// Central): only the two reads the app's location bridge calls. HMS is absent here, so there is no SDM
// module: its state and version read as 0.
package com.huawei.location.sdm;

public final class b_2 {
    private b_2() {}

    /** The SDM module's state; 0, none loaded. */
    public static int B() {
        return 0;
    }

    /** The SDM module's version; 0, none loaded. */
    public static int v() {
        return 0;
    }
}

/*
 * Supplies one constant log prefix through the shared INSTANCE; invoke returns the same string on
 * every call.
 */
package core.tracking;

import kotlin.jvm.functions.Function0;

public final class DataUtilsMessageSupplier implements Function0 {
    public static final DataUtilsMessageSupplier INSTANCE;

    static {
        INSTANCE = new DataUtilsMessageSupplier();
    }

    @Override
    public final Object invoke() {
        return "Core_DataUtils isArrayOf() : ";
    }
}

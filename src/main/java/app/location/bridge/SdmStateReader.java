/*
 * Exposes a shared singleton whose getSdmState() returns the int from the static b_2.B()
 * unchanged.
 */
package app.location.bridge;

public final class SdmStateReader {

    public static final SdmStateReader instance = new SdmStateReader();

    public final int getSdmState() {
        return com.huawei.location.sdm.b_2.B();
    }
}

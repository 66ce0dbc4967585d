/*
 * Exposes a shared singleton whose getSdmVersion() returns the int from the static b_2.v()
 * unchanged.
 */
package app.location.bridge;

public final class SdmVersionReader {

    public static final SdmVersionReader instance = new SdmVersionReader();

    public final int getSdmVersion() {
        return com.huawei.location.sdm.b_2.v();
    }
}

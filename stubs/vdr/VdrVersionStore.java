// Stand-in for Huawei location-lite's VDR file manager (not served by Maven Central): the version of
// the VDR library file kept on the device, which the download check compares with the server's.
package vdr;

public class VdrVersionStore {
    /** The version of the file on the device ("" while none is stored). */
    public String localVersion = "";
}

// Stand-in for Huawei HMS scan kit (com.huawei.hms:scan), not served by Maven Central: only the members the app calls.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue) {
        super(originalValue);
    }
}

/*
 * Stand-in for Huawei location's car-navigation file manager (not served by Maven Central): only the
 * download check the app's callbacks call. No Huawei host is reachable here, so no file is taken.
 */
package com.huawei.location.gwi;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;

public class CarGwiFileManager {
    /** Whether [manager] takes the file [bean] describes: never, as nothing is downloaded. */
    public static boolean a(CarGwiFileManager manager, DownLoadFileBean bean) {
        return false;
    }
}

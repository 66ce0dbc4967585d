/*
 * Stand-in for Huawei location-lite's file download (not served by Maven Central): the check a
 * download asks before it starts, as the app's callbacks implement it.
 */
package com.huawei.location.lite.common.util.filedownload;

public interface e_2 {
    /** Whether the file [bean] describes may be downloaded. */
    boolean c(DownLoadFileBean bean);
}

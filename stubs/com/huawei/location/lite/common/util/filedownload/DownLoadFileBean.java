/*
 * Stand-in for Huawei location-lite's file download (not served by Maven Central): the description of
 * a file to download, which the app's callbacks hand to the download check.
 */
package com.huawei.location.lite.common.util.filedownload;

public class DownLoadFileBean {
}

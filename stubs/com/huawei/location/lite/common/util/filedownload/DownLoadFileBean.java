/*
 * Stand-in for Huawei location-lite's file download (not served by Maven Central): the description of
 * a file to download, which the app's callbacks hand to the download check.
 */
package com.huawei.location.lite.common.util.filedownload;

public class DownLoadFileBean {
    private final FileAccessInfo fileAccessInfo = new FileAccessInfo();

    /** What the server says about the file (its version). */
    public FileAccessInfo getFileAccessInfo() {
        return fileAccessInfo;
    }

    /** The server's description of a file: its version. */
    public static class FileAccessInfo {
        private String version = "";

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}

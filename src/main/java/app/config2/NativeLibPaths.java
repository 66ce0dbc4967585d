package app.config2;

import app.concurrent.ComponentProvider;

import app.sdk.util.SdkUtils;

import java.io.File;

public abstract class NativeLibPaths {
    /**
     * libraryDir keeps its trailing separator, so a file name can be appended directly.
     */
    public static final String libraryDir = ComponentProvider.getDirectory(SdkUtils.getAppContext()) + File.separator;
    public static final String libraryPath = ComponentProvider.getDirectory(SdkUtils.getAppContext()) + File.separator + "libVdr.so";

    /** The VDR library file the download check looks for (the library path). */
    public static final String vdrFilePath = libraryPath;
}

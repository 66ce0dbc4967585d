/*
 * Records a tile's X and Y coordinates beside a publicly assignable tile store, and resolves one
 * shared cache file path when the class loads.
 */
package app.cache;

import logging.Logger2;

import app.sdk.util.SdkUtils;

import com.huawei.location.tiles.store.f_2;

import java.io.File;
import java.io.IOException;

public final class TileCacheManager {
    public f_2 tileStore;
    public final int tileX;
    public final int tileY;
    public static final String CACHE_FILE_PATH;

    static {
        String canonicalPath;
        // getCanonicalPath can throw IOException; the error is logged and the path becomes empty
        // so class initialization still completes.
        try {
            canonicalPath = SdkUtils.getAppContext().getCacheDir().getCanonicalPath() + File.separator + "tileFile";
        } catch (IOException e) {
            Logger2.error("TileCacheManager", "failed to get tile cache file path");
            canonicalPath = "";
        }
        CACHE_FILE_PATH = canonicalPath;
    }

    public TileCacheManager(int tileX, int tileY) {
        this.tileX = tileX;
        this.tileY = tileY;
    }
}

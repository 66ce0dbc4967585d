// Accessor for package-private members of io.sentry.cache that the app's merged code reads.
package io.sentry.cache;

import io.sentry.SentryOptions;
import java.io.File;

public final class CacheAccess {
    private CacheAccess() {}

    /** The cache directory's sub-folder [name], made when missing; null with no cache directory. */
    public static File ensureCacheDir(SentryOptions options, String name) {
        return CacheUtils.ensureCacheDir(options, name);
    }
}

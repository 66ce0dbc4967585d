// Accessor for package-private members of io.sentry.cache.tape that the app's merged code reads.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class TapeAccess {
    private TapeAccess() {}

    /** Opens the queue file (synchronous writes, as the builder does), writing its header first when it is new. */
    public static RandomAccessFile initializeFromFile(File file) throws IOException {
        return QueueFile.initializeFromFile(file, true);
    }

    /** The queue on the opened file, holding at most maxElements (the oldest go first). */
    public static QueueFile newQueueFile(File file, RandomAccessFile raf, int maxElements) throws IOException {
        return new QueueFile(file, raf, true, maxElements, true);
    }
}

/*
 * Counts calls that pass an image whose format is -1 and keeps the last five call times. When five
 * such calls fall within 5 seconds, it logs a warning. Warnings are spaced at least 5 seconds
 * apart.
 */
package vision.mlkit;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import io.sentry.android.core.F_2;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class FrameFormatChecker {

    public static final GmsLogger logger = new GmsLogger("StreamingFormatChecker", "");

    /**
     * Holds up to five elapsed-realtime timestamps, oldest first.
     */
    public final LinkedList recentFrameTimes = new LinkedList<>();

    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTime = -1;

    public final void checkFrame(imaging.InputImage image) {
        // Images of any other format return at once and leave the history unchanged.
        if (image.format != -1) {
            return;
        }

        long currentTimeMillis = SystemClock.elapsedRealtime();
        LinkedList recentTimes = this.recentFrameTimes;
        recentTimes.add(currentTimeMillis);
        // Trimming right after each add keeps the list at five entries or fewer.
        if (recentTimes.size() > 5) {
            recentTimes.removeFirst();
        }

        if (recentTimes.size() != 5) {
            return;
        }

        Long oldest = (Long) recentTimes.peekFirst();
        Preconditions.h(oldest);
        // Example: calls at 0, 1000, 2000, 3000 and 4000 ms give a span of 4000 < 5000. A warning
        // follows if none was logged before, or if the last one was at least 5000 ms ago.
        if (currentTimeMillis - oldest.longValue() < 5000
                && (this.lastWarningTime == -1
                    || currentTimeMillis - this.lastWarningTime
                                >= TimeUnit.SECONDS.toMillis(5))) {
            this.lastWarningTime = currentTimeMillis;
            // Level 5 is Android's WARN level.
            if (Log.isLoggable(logger.a, 5)) {
                F_2.o("StreamingFormatChecker",
                        logger.a("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
            }
        }
    }
}

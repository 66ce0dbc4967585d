/*
 * Single-method contract to begin enqueueing notification work under a unique name, with payload,
 * receive time, and enqueue and retry flags.
 */
package app.notification3;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface JobEnqueuer {
         boolean beginEnqueueingWork(@NotNull Context context, @NotNull String uniqueWorkName, int notificationId, JSONObject data, long receivedTimeMs, boolean shouldEnqueue, boolean shouldRetry);
}

/*
 * Single-method contract for processing notification JSON by id and timestamp. The Continuation
 * parameter is Kotlin's suspend calling form, so the returned Object is either the result or the
 * coroutine suspension marker.
 */
package app.notification3;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface NotificationProcessor {
        Object processNotificationData(
                @NotNull Context context,
                int notificationId,
                @NotNull JSONObject data,
                boolean enqueue,
                long timestamp,
                @NotNull Continuation<? super Unit> continuation
        );
}

package notification2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import com.onesignal.notifications.internal.common.NotificationGenerationJob;

/** Displays a notification for the given payload; the result is delivered through the continuation. */
public interface NotificationDisplayer {

    /**
     * Has the Kotlin suspend shape: it returns the Boolean directly or a suspension marker.
     */
    Object displayNotification(@NotNull NotificationGenerationJob payload,
                               @NotNull Continuation<? super Boolean> continuation);
}

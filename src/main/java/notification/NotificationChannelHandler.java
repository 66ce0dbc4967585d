/*
 * Declares two operations: building a notification channel from a NotificationGenerationJob, which
 * returns a non-null String, and processing a JSONArray of channels.
 */
package notification;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import com.onesignal.notifications.internal.common.NotificationGenerationJob;

public interface NotificationChannelHandler {
    @NotNull
    String createNotificationChannel(@NotNull NotificationGenerationJob channelConfig);

    void processChannelList(JSONArray channels);
}

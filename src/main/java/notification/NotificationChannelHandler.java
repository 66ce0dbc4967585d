package notification;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import channel.ChannelConfig;

/**
 * Creates a single channel from a config, or handles a whole JSON array of channels.
 */
public interface NotificationChannelHandler {
    @NotNull
    String createNotificationChannel(@NotNull ChannelConfig channelConfig);

    void processChannelList(JSONArray channels);
}

/*
 * Callbacks that report received notifications, displayed and dismissed in-app messages, and
 * direct influence from either source. Each is given the item's id except dismissal, and a getter
 * returns the current Influence list.
 */
package app.influence;

import com.onesignal.session.internal.influence.Influence;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface InfluenceListener {
    void onNotificationReceived(@NotNull String notificationId);

    void onDirectInfluenceFromNotification(@NotNull String notificationId);

    void onInAppMessageDisplayed(@NotNull String messageId);

    void onInAppMessageDismissed();

    void onDirectInfluenceFromIAM(@NotNull String messageId);

    @NotNull
    List<Influence> getInfluences();
}

/*
 * Interface for a notifier of permission changes: handlers subscribe or unsubscribe, and callers
 * can check whether a request is possible before they prompt.
 */
package app.notification.permission;

import com.onesignal.common.events.IEventNotifier;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface NotificationPermissionController extends IEventNotifier {
    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);

    boolean getCanRequestPermission();

    @Override
    boolean getHasSubscribers();

    /**
     * This is the Kotlin suspend form, so the Boolean result comes back either through the
     * continuation or directly as the return value.
     */
    Object prompt(boolean fallback, @NotNull Continuation<? super Boolean> continuation);
}

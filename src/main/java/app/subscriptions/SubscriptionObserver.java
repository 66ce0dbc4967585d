package app.subscriptions;

import com.onesignal.common.modeling.j;

import app.consent.Subscription;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for added, changed and removed subscriptions; none of the arguments may be null.
 */
public interface SubscriptionObserver {
    void onSubscriptionAdded(@NotNull Subscription sub);
    void onSubscriptionChanged(@NotNull Subscription sub, @NotNull j args);
    void onSubscriptionRemoved(@NotNull Subscription sub);
}

/*
 * Callbacks for a subscription being added, changed or removed; the change call also receives the
 * model change arguments, and every parameter is marked not null.
 */
package app.subscriptions;

import com.onesignal.common.modeling.ModelChangedArgs;

import com.onesignal.user.subscriptions.ISubscription;

import org.jetbrains.annotations.NotNull;

public interface SubscriptionObserver {
    void onSubscriptionAdded(@NotNull ISubscription sub);
    void onSubscriptionChanged(@NotNull ISubscription sub, @NotNull ModelChangedArgs args);
    void onSubscriptionRemoved(@NotNull ISubscription sub);
}

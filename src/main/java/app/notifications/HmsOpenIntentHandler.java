/*
 * Declares one handler for a notification open intent that takes an activity, an unannotated
 * intent and a Continuation, returning Object as a Kotlin suspend function does from Java.
 */
package app.notifications;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface HmsOpenIntentHandler {
    Object handleHMSNotificationOpenIntent(@NotNull Activity activity,
                                           Intent intent,
                                           @NotNull Continuation<? super Unit> continuation);
}

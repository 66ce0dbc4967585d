/*
 * Declares one method taking a context, an intent and a Continuation, all @NotNull, and returning
 * Object as a Kotlin suspend function does from Java.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface IntentProcessor {
    Object processFromContext(@NotNull Context context,
                              @NotNull Intent intent,
                              @NotNull Continuation<? super Unit> continuation);
}

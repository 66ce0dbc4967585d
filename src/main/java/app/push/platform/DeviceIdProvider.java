/*
 * Suspend-style contract that resumes its Continuation with a device UUID.
 */
package app.push.platform;

import java.util.UUID;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface DeviceIdProvider {
    Object getId(@NotNull Continuation<? super UUID> continuation);
}

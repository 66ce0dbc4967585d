/*
 * Shows and dismisses in-app messages. The two display methods take a Continuation and return
 * Object, following the Kotlin coroutine convention, and resume with a Boolean.
 */
package inapp.message;

import com.onesignal.inAppMessages.internal.InAppMessage;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface InAppMessageDisplayer {
  Object displayMessage(@NotNull InAppMessage message, @NotNull Continuation<? super Boolean> continuation);

  Object displayPreviewMessage(@NotNull String previewId, @NotNull Continuation<? super Boolean> continuation);

  void dismissCurrentInAppMessage();
}

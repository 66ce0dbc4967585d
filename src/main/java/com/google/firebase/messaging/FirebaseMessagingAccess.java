// Accessor for package-private members of Firebase Messaging that the app's merged code reads.
package com.google.firebase.messaging;

import java.io.IOException;

public final class FirebaseMessagingAccess {
    private FirebaseMessagingAccess() {}

    public static String blockingGetToken(FirebaseMessaging messaging) throws IOException {
        return messaging.blockingGetToken();
    }

    /** Downloads a notification image; [imageDownload] is an ImageDownload. */
    public static android.graphics.Bitmap blockingDownload(Object imageDownload) throws IOException {
        return ((ImageDownload) imageDownload).blockingDownload();
    }

    /** Releases the wake lock held for a wakeful [intent] once its handling completes. */
    public static void completeWakefulIntent(android.content.Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }

    /** Completes a bound service request; [bindRequest] is a WithinAppServiceConnection.BindRequest. */
    public static void finishBindRequest(Object bindRequest) {
        ((WithinAppServiceConnection.BindRequest) bindRequest).finish();
    }
}

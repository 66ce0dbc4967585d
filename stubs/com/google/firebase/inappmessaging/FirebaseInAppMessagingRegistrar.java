// Stand-in for Firebase In-App Messaging's component registrar (firebase-inappmessaging, not served by
// any registry): the factory MultiPurposeCallback's component kind calls. With no in-app messaging
// SDK there is no instance to provide.
package com.google.firebase.inappmessaging;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInAppMessagingRegistrar {
    /** Provides the in-app messaging instance of [container] (none without the SDK). */
    public static Object a(FirebaseInAppMessagingRegistrar registrar, ComponentContainer container) {
        return null;
    }
}

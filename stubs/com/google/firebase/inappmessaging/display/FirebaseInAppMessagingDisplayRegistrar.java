/*
 * Stand-in for Firebase In-App Messaging display's component registrar
 * (com.google.firebase:firebase-inappmessaging-display), which Maven Central does not serve. Only the
 * registrar and the one component the app's merged component factory builds through it.
 */
package com.google.firebase.inappmessaging.display;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebaseInAppMessagingDisplayRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseInAppMessagingDisplay.class)
                        .factory(container -> new FirebaseInAppMessagingDisplay())
                        .build());
    }
}

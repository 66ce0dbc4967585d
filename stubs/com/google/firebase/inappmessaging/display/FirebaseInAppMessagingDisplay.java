/*
 * Stand-in for Firebase In-App Messaging display (com.google.firebase:firebase-inappmessaging-display),
 * which Maven Central does not serve. The component its registrar builds; with no in-app messaging
 * service behind it, it displays no message.
 */
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplay {
}

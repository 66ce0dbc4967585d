/*
 * Stand-in for the WebEngage Android SDK (com.webengage:android-sdk), which Maven Central does not
 * serve. It holds only the members this app calls and sends nothing anywhere.
 */
package com.webengage.sdk.android;

import java.util.Date;

public final class User {
    User() {
    }

    public void login(String userId) {
    }

    public void logout() {
    }

    public void setFirstName(String firstName) {
    }

    public void setLastName(String lastName) {
    }

    public void setEmail(String email) {
    }

    public void setPhoneNumber(String phoneNumber) {
    }

    public void setOptIn(Channel channel, boolean optIn) {
    }

    public void setDevicePushOptIn(boolean optIn) {
    }

    public void setAttribute(String key, String value) {
    }

    public void setAttribute(String key, Number value) {
    }

    public void setAttribute(String key, Boolean value) {
    }

    public void setAttribute(String key, Date value) {
    }
}

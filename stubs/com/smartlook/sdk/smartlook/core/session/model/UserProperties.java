/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve. The properties set on the recorded user.
 */
package com.smartlook.sdk.smartlook.core.session.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UserProperties {
    public final Map<String, String> values = new LinkedHashMap<>();

    @Override
    public String toString() {
        return "UserProperties" + values;
    }
}

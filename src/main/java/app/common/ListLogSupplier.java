/*
 * Produces a value from the held list on demand. Variant 0 gives a message listing the actions, 1
 * a message with the list's size, and every other variant returns the list itself.
 */
package app.common;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class ListLogSupplier implements Function0 {
    // Selects which value invoke() produces
    public final int variant;
    public final List list;

    public ListLogSupplier(List list, int i) {
        this.variant = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        List list = this.list;
        switch (i) {
            case 0:
                return "InApp_9.2.1_ViewEngineUtils onClick() : Will try to execute actionType: " + list;
            case 1:
                // Only this variant calls size, so a null list fails here. The same null list
                // prints as null in variant 0 and is returned as is otherwise.
                return "RichPush_6.2.1_RichPushUtils clearNotificationsAndCancelAlarms() : active template campaigns: " + list.size();
            case 2:
                return list;
            default:
                return list;
        }
    }
}

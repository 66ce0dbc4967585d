// Accessor for package-private members of media3's ListenerSet that the app's merged code reads.
package androidx.media3.common.util;

public final class ListenerSetAccess {
    private ListenerSetAccess() {}

    /** Hands the event to one listener holder of a queued snapshot, as the set's queued event does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void invoke(Object holder, int eventFlag, ListenerSet.Event event) {
        ((ListenerSet.ListenerHolder) holder).invoke(eventFlag, event);
    }
}

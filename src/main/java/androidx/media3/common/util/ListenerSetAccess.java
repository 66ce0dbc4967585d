// Accessor for package-private members of androidx.media3.common.util that the app's merged code reads.
package androidx.media3.common.util;

/**
 * Calls members of media3's listener set that only its own package can reach.
 */
public final class ListenerSetAccess {
    private ListenerSetAccess() {}

    /**
     * ListenerHolder.invoke: hands [event] to the holder's listener unless the holder is released,
     * recording [eventFlag] (unless it is C.INDEX_UNSET) for the iteration-finished event.
     */
    @SuppressWarnings("unchecked")
    public static void invokeHolder(Object holder, int eventFlag, ListenerSet.Event<?> event) {
        ((ListenerSet.ListenerHolder<Object>) holder).invoke(eventFlag, (ListenerSet.Event<Object>) event);
    }
}

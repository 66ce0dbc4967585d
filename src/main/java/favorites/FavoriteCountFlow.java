package favorites;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The listeners that the deferred listener task (DeferredRunnable kind 0) notifies; nothing in the
 * app registers one yet, so the set starts empty.
 */
public final class FavoriteCountFlow {
    public static final Set<Object> listeners = Collections.synchronizedSet(new LinkedHashSet<>());

    private FavoriteCountFlow() {
    }
}

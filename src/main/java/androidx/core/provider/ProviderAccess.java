// Accessor for package-private members of androidx.core.provider that the app's merged code reads
// (the font request worker's lock, pending replies and typeface results).
package androidx.core.provider;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class ProviderAccess {
    private ProviderAccess() {
    }

    /** The lock of the font request worker's pending replies. */
    public static Object fontRequestLock() {
        return FontRequestWorker.LOCK;
    }

    /** The replies waiting for a font request, by request id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SimpleArrayMap<String, ArrayList<Consumer<Object>>> pendingFontReplies() {
        return (SimpleArrayMap) FontRequestWorker.PENDING_REPLIES;
    }

    /** A typeface result that failed with [result]. */
    public static Object typefaceResult(int result) {
        return new FontRequestWorker.TypefaceResult(result);
    }

    /** Hands a typeface result to a font request's callback (a CallbackWithHandler). */
    public static void onTypefaceResult(Object callback, Object result) {
        ((CallbackWithHandler) callback).onTypefaceResult((FontRequestWorker.TypefaceResult) result);
    }
}

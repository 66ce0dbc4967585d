package vision.mlkit;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Callable;

/**
 * Stateless no-op task, so one shared instance is enough; call always returns null.
 */
public final class EmptyCallable implements Callable {

    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public final Object call() {
        // only reads the shared logger; there is no work to do
        GmsLogger logger = VisionDetectorBase.logger;
        return null;
    }
}

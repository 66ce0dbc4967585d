/*
 * Gives shared access to a background ExecutorService and a main-thread Handler; a
 * LogMessageSupplier creates each one on first request, and later calls reuse it.
 */
package app.registry;

import kotlin.Lazy;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

import kotlin.LazyKt;

import functions.LogMessageSupplier;

public abstract class ThreadUtils {

    public static final Lazy backgroundExecutorLazy = LazyKt.lazy(new LogMessageSupplier(12));

    public static ExecutorService getBackgroundExecutor() {

        // The cast throws ClassCastException if supplier 12 yields any other type.
        return (ExecutorService) backgroundExecutorLazy.getValue();
    }

    public static final Lazy mainHandlerLazy = LazyKt.lazy(new LogMessageSupplier(13));

    public static Handler getMainHandler() {

        return (Handler) mainHandlerLazy.getValue();
    }
}

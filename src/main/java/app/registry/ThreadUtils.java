package app.registry;

import lazy.LazyValue;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

import kotlin.LazyKt__LazyJVMKt;

import functions.LogMessageSupplier;

public abstract class ThreadUtils {

    /**
     * Created on the first getBackgroundExecutor call, not when the class loads.
     */
    public static final LazyValue backgroundExecutorLazy = LazyKt__LazyJVMKt.a(new LogMessageSupplier(12));

    public static ExecutorService getBackgroundExecutor() {

        return (ExecutorService) backgroundExecutorLazy.getValue();
    }

    /**
     * Likewise built lazily, on the first getMainHandler call.
     */
    public static final LazyValue mainHandlerLazy = LazyKt__LazyJVMKt.a(new LogMessageSupplier(13));

    public static Handler getMainHandler() {

        return (Handler) mainHandlerLazy.getValue();
    }
}

/*
 * Base class for detectors that share a reference-counted ResourceHolder. The constructor
 * increments the holder's count, then submits a no-op callable on the given executor under a
 * cancellation token; a failure there is logged by ModelPreloadRegistrar. `close`, which also runs
 * on the lifecycle's ON_DESTROY event, acts only the first time. It cancels the token, checks that
 * the count is positive, and queues an AdapterUpdateTask on the holder's task queue with the same
 * executor.
 */
package vision.mlkit;

import app.flows.MultiTypeHolder;

import runnables.AdapterUpdateTask;

import app.common.ResourceHolder;

import app.notification.wrapper.BarcodeScanner;

import lifecycle.Event;
import lifecycle.LifecycleObserver;
import lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class VisionDetectorBase implements Closeable, LifecycleObserver {

    public static final GmsLogger logger = new GmsLogger("MobileVisionBase", "");

    public final ResourceHolder referenceHolder;

    public final CancellationTokenSource cancellationSource;

    public final Executor executor;

    /**
     * Flips to true once, so close can tell its first call from later ones.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public VisionDetectorBase(BarcodeScanner detector, Executor executor) {
        this.referenceHolder = detector;
        this.cancellationSource = new CancellationTokenSource();
        this.executor = executor;

        ((AtomicInteger) detector.refCount).incrementAndGet();
        // The callable does nothing itself. The task only runs on the executor, can be cancelled
        // by the token, and sends failures to the registrar listener.
        detector.submit(executor, EmptyCallable.INSTANCE, this.cancellationSource.a)
                .c(ModelPreloadRegistrar.componentInstance);
    }

    @Override
    @OnLifecycleEvent(Event.ON_DESTROY)
    @KeepForSdk
    public synchronized void close() {
        // `getAndSet` makes a lifecycle-driven close and an explicit close together release only
        // once.
        if (!this.closed.getAndSet(true)) {
            // The token is cancelled first, so a startup task that has not run yet is cancelled
            // before the release is queued.
            this.cancellationSource.a();

            ResourceHolder holder = this.referenceHolder;
            Executor mlKitExecutor = this.executor;

            // This fails if the holder's count is not positive when the release is queued.
            Preconditions.k(((AtomicInteger) holder.refCount).get() > 0);
            TaskCompletionSource taCompletionSource = new TaskCompletionSource();

            // The task receives the holder and a fresh completion source.
            AdapterUpdateTask task = new AdapterUpdateTask(12, holder, taCompletionSource);

            MultiTypeHolder mlExecutorHolder = (MultiTypeHolder) holder.taskQueue;
            mlExecutorHolder.execute(task, mlKitExecutor);
        }
    }
}

/*
 * One Runnable type that carries a target object and an int argument. When run, it casts the
 * target to the type its taskKind expects and performs one short action with the argument. Kinds 0
 * to 10 each have their own branch, and any other kind falls to the side-sheet branch. All three
 * fields are final and set once in a constructor, so repeated runs repeat the same action. A
 * target whose type does not match the kind fails with ClassCastException inside run().
 */
package app.offer.util;

import constraints.ConstraintsCallback;
import androidx.camera.core.impl.DeferrableSurface;

import app.sync.IdentifierProvider;

import R.DispatchRunnable;

import queue.HandlerHolder;
import queue.SyncConstants;
import queue.SyncQueue;
import queue.SyncUtils;

import flow.FlowHolder;
import flow.ItemCallback;
import flow.ItemEntry;
import flow.OrderFlow;

import payloads.Payload;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.elmerio.views.CustomToast;

import app.ui.binding.ListWithEmptyBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.function.IntConsumer;

import app.models.SdkInstance;

import repository.RepositoryBase;

import app.util4.UiHelpers;
import app.util4.ViewExtensionsKt;

import app.task.callback.TransactionState;

import batch.BatchHelper;

import usage.TagFormatter;

import storage.LocalStore;

import app.logger.Logger3;

import storage.TaskHandler;

import functions.LogMessageSupplier;

import selection.ItemSelector;

import app.productimages.slider.DotIndicatorItem;
import app.productimages.slider.SliderViewHolder;

// Posted task whose work on the target is selected by taskKind.
public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(): 0 to 10 as listed there, and any other value the side-sheet
     * state change.
     */
    public final int taskKind;
    /**
     * Its meaning depends on the kind: a color for 0 and 1, a position for 3 and 4, and a state
     * for 10 and the default.
     */
    public final int argument;
    /**
     * A null target fails with NullPointerException in each branch.
     */
    public final Object target;

    // Always runs task kind 4 on the given flow.
    public MultiTaskRunnable(OrderFlow orderFlow, int argument, boolean flag) {
        this.taskKind = 4;
        this.target = orderFlow;
        this.argument = argument;
    }

    /**
     * The kind comes last here, after target and argument; for example, new MultiTaskRunnable(set,
     * 5, 10) closes surfaces when run.
     */
    public MultiTaskRunnable(Object target, int argument, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = taskKind;
        boolean fallback = false;
        switch (kind) {
            case 0:
                OfferProductViewHolder productHolder = (OfferProductViewHolder) this.target;
                int color = this.argument;
                // Kinds 0 and 1 build the same 1.5dp stroke background in the argument color; only
                // the holder type differs.
                float dpToPx = ViewExtensionsKt.dpToPx(1.5f);
                productHolder.binding.container.setBackground(UiHelpers.createSizedStrokeDrawable(dpToPx, color, 200.0f, ViewExtensionsKt.dpToPx(60.0f), 0, 32));
                return;
            case 1:
                OfferBannerViewHolder bannerHolder = (OfferBannerViewHolder) this.target;
                int bannerColor = this.argument;
                float dpToPx2 = ViewExtensionsKt.dpToPx(1.5f);
                bannerHolder.binding.container.setBackground(UiHelpers.createSizedStrokeDrawable(dpToPx2, bannerColor, 200.0f, ViewExtensionsKt.dpToPx(60.0f), 0, 32));
                return;
            case 2:
                ((CustomToast) this.target).dismissSafely(this.argument + 1);
                return;
            case 3:
                ListWithEmptyBinding listBinding = (ListWithEmptyBinding) this.target;
                int position = this.argument;
                // This returns null when no holder is laid out at that position; that case and a
                // holder of another type change nothing.
                RecyclerView.ViewHolder viewHolder = listBinding.rvIndicator.findViewHolderForAdapterPosition(position);
                SliderViewHolder sliderViewHolder = viewHolder instanceof SliderViewHolder ? (SliderViewHolder) viewHolder : null;
                if (sliderViewHolder != null) {
                    DotIndicatorItem view = sliderViewHolder.view;
                    if (view != null) {
                        view.applyState(true);
                    }
                }
                return;
            case 4:
                OrderFlow orderFlow = (OrderFlow) this.target;
                int pos = this.argument;
                TransactionState transactionState = orderFlow.transactionState;
                // items[pos] must exist and carry an ItemEntry payload, or this throws; the
                // entry's index, not pos, goes into the submitted payload.
                ItemEntry itemEntry = (ItemEntry) orderFlow.items[pos].payload;
                int interval = itemEntry.index;
                transactionState.submit(transactionState.newId(), 1033, new Payload(interval));
                return;
            case 5:
                ((ItemSelector) this.target).select(this.argument);
                return;
            case 6:
                BatchHelper batchHelper = (BatchHelper) this.target;
                int index = this.argument;
                // The helper's holder must be a FlowHolder; the queue of its session is the one
                // changed below.
                FlowHolder flowHolder = (FlowHolder) batchHelper.holder;
                String tag = SyncConstants.TAG;
                SyncQueue queue = flowHolder.session.queue;
                ItemCallback callback = new ItemCallback(index);
                queue.getClass();
                // Because fallback is false, the value passed is true only when this runs on the
                // looper of the queue's handler.
                SyncUtils.checkThread(Looper.myLooper() == ((HandlerHolder) queue.handler).handler.getLooper() ? true : fallback);
                // The pending count rises before the callback is enqueued, and the index is
                // removed from the queue afterwards.
                queue.pending++;
                queue.enqueue(new DispatchRunnable(5, queue, callback));
                Integer previous = (Integer) queue.lastValue;
                queue.remove(index);
                return;
            case 7:
                TagFormatter formatter = (TagFormatter) this.target;
                int lastSyncTime = this.argument;
                SdkInstance sdkInstance = formatter.sdkInstance;
                // The LogMessageSupplier kinds mark the path taken: 7 on entry, 8 on a version
                // mismatch, and 9 on failure.
                Logger3.divideLog(sdkInstance.logger, 0, null, null, new LogMessageSupplier(formatter, 7), 7);
                try {
                    LinkedHashMap metaCache = IdentifierProvider.instances;
                    LocalStore usageTracker = IdentifierProvider.getLocalStore(formatter.appId, sdkInstance);
                    TaskHandler taskHandler = usageTracker.holder.taskHandler;
                    // A stored sync version unequal to the argument discards stored usage by
                    // saving an empty map; an equal one copies core feature usage into the
                    // formatter's cache. For example, stored 3 with argument 4 saves the empty map
                    // and leaves the cache as it was.
                    if (taskHandler.getUsageMetaDataSyncVersion() != lastSyncTime) {
                        Logger3.divideLog(sdkInstance.logger, 0, null, null, new LogMessageSupplier(formatter, 8), 7);
                        usageTracker.save(kotlin.collections.MapsKt.emptyMap());
                    } else {
                        formatter.cache.putAll(taskHandler.getCoreFeatureUsage());
                    }
                    return;
                } catch (Throwable error) {
                    Logger3.divideLog(sdkInstance.logger, 1, error, null, new LogMessageSupplier(formatter, 9), 4);
                    return;
                }
            case 8:
                ((IntConsumer) this.target).accept(this.argument);
                return;
            case 9:
                ((ConstraintsCallback) this.target).onConstraintChanged(this.argument);
                return;
            case 10:
                Iterator it = ((LinkedHashSet) this.target).iterator();
                while (it.hasNext()) {
                    RepositoryBase fetcher = (RepositoryBase) it.next();
                    int state = this.argument;
                    // Only state 5 closes anything; with an argument of 3, each repository is
                    // merely checked for null.
                    if (state == 5) {
                        Object lock = fetcher.lock;
                        // The active check and the closing run while holding the repository's
                        // lock, so other code synchronizing on it cannot interleave.
                        synchronized (lock) {
                            if (fetcher.isActive() && fetcher.listeners != null) {
                                RepositoryBase.logAvailable();
                                Iterator surfaces = ((ArrayList) fetcher.listeners).iterator();
                                while (surfaces.hasNext()) {
                                    ((DeferrableSurface) surfaces.next()).close();
                                }
                            }
                        }
                    } else {
                        fetcher.getClass();
                    }
                }
                return;
            default:
                // Reached for kind 11 and any value outside 0 to 10.
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                int targetState = this.argument;
                View view2 = (View) sideSheetView(behavior);
                // The state is set only while the behavior holds a live view; before the view is
                // attached, or after the weak reference is cleared, the call is dropped.
                if (view2 != null) {
                    behavior.setState(targetState);
                    return;
                }
                return;
        }
    }

    // SideSheetBehavior keeps its view in the private field viewRef.
    private static Object sideSheetView(SideSheetBehavior behavior) {
        try {
            // The field is private, so it is read by reflection; a missing field or denied access
            // returns null, and the caller then skips setState.
            java.lang.reflect.Field field = SideSheetBehavior.class.getDeclaredField("viewRef");
            field.setAccessible(true);
            java.lang.ref.WeakReference<?> viewRef = (java.lang.ref.WeakReference<?>) field.get(behavior);
            return viewRef != null ? viewRef.get() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

/*
 * Runs one of several small, unrelated tasks selected by the kind fixed at construction. Some
 * kinds call library entry points directly, some reach private static methods through reflection,
 * one records the current thread id for Sentry's thread checker, and one refreshes layout-bound
 * drawing on registered compose views. Kinds 2 and 11 do nothing; errors in kind 0 and in the
 * default case are logged instead of thrown.
 */
package app.tasks2;

import logging.Logger2;

import favorites.FavoriteCountFlow;

import app.adapter.FilterPriceViewHolder;

import androidx.collection.MutableObjectList;

import android.os.Build;

import android.view.View;

import com.appsflyer.internal.AFj1rSDK;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.huawei.hms.locationSdk.w0;

import io.sentry.android.ndk.SentryNdk;

import folders.FolderInfo;

import layout.Matrix4Helper;

import app.registry.ThreadUtils;

import app.sync.DeviceIdTask;

import app.ui.productdetails.LogMessageProvider;

import app.home.viewholders.BooleanLazyProvider;

public final class DeferredRunnable implements Runnable {
    public final int kind;

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                try {
                    for (Object listener : FavoriteCountFlow.listeners) {
                        if (listener != null) {
                            throw new ClassCastException();
                        }

                        // For each null listener, a kind-1 task is posted to the main thread
                        // handler.
                        ThreadUtils.getMainHandler().post(new DeferredRunnable(1));
                    }
                } catch (Throwable t) {
                    Logger2.log(1, t, null, new LogMessageProvider(10), 4);
                }

                return;
            case 1:
                throw null;
            case 2:
                return;
            case 3:
                // Invokes the receiver's private onReceive lambda with no arguments; its result of
                // 0 is kept in value.
                int value = runPrivateTask(AlarmManagerSchedulerBroadcastReceiver.class, "lambda$onReceive$0");
                return;
            case 4:
                value = FilterPriceViewHolder.TYPE_PRICE;
                return;
            case 5:
                runPrivateTask(AFj1rSDK.class, "d");
                return;
            case 6:
                w0.e();
                return;
            case 7:
                // Stores the Linux thread id of whichever thread runs this task in Sentry's
                // mainThreadSystemId field.
                io.sentry.android.core.internal.util.AndroidThreadChecker.mainThreadSystemId = android.os.Process.myTid();
                return;
            case 8:
                runPrivateTask(SentryNdk.class, "lambda$static$0");
                return;
            case 9:
                FolderInfo.initialize();
                return;
            case 10:
                // Re-applies the layout bounds setting to every registered compose view.
                MutableObjectList<View> views = ComposeViewAccess.composeViews();
                // The list is locked while its backing array is read directly.
                synchronized (views) {
                    // Below API 30 the current setting is copied onto each view, and only views
                    // whose flag changed are invalidated; from API 30 every view is invalidated.
                    if (Build.VERSION.SDK_INT < 30) {
                        Object[] items = views.content;
                        // The loop is bounded by _size, not content.length, since the backing
                        // array can hold spare slots past the live items.
                        int count = views._size;

                        boolean previous;
                        for (int i = 0; i < count; ++i) {
                            View view = (View) items[i];
                            previous = ComposeViewAccess.getShowLayoutBounds(view);
                            ComposeViewAccess.setShowLayoutBounds(view, Matrix4Helper.getLayoutBoundsSetting());
                            if (previous != ComposeViewAccess.getShowLayoutBounds(view)) {
                                ComposeViewAccess.invalidateLayers(view);
                            }
                        }
                    } else {
                        Object[] items = views.content;
                        int count = views._size;

                        for (int i = 0; i < count; ++i) {
                            View composeView = (View) items[i];
                            ComposeViewAccess.invalidateLayers(composeView);
                        }
                    }

                    return;
                }
            case 11:
                return;
            default:
                try {
                    throw null;
                } catch (Exception e) {
                    Logger2.log(1, e, null, new BooleanLazyProvider(14), 4);
                }

                return;
        }
    }

    public DeferredRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Becomes kind 0; the flag is not stored.
     */
    public DeferredRunnable(boolean enabled) {
        this(0);
    }

    /**
     * Becomes kind 2, which does nothing; the task is not stored.
     */
    public DeferredRunnable(DeviceIdTask listener) {
        this(2);
    }

    private final void onStart() {
    }

    private final void clearCache() {
    }

    /**
     * Runs a library's private static task (a lambda body with no public caller) through
     * reflection; returns 0 so a kind may keep it as its value.
     */
    private static int runPrivateTask(Class<?> owner, String name) {
        try {
            java.lang.reflect.Method task = owner.getDeclaredMethod(name);
            task.setAccessible(true);
            // A null receiver is accepted because the target method is static; an exception thrown
            // inside it arrives wrapped in InvocationTargetException.
            task.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including one thrown inside the task, becomes an unchecked
            // IllegalStateException that escapes run.
            throw new IllegalStateException(e);
        }

        return 0;
    }
}

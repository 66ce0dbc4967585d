/*
 * Packs two untyped arguments, a flag and a kind into one Runnable, and run casts the arguments to
 * the types that kind needs. Kind 0 dispatches a dialog click to every registered SDK instance,
 * kind 1 sets or clears the notification delegate proxy and completes a task, kind 2 connects a
 * Nexus wrapper, kind 3 refreshes campaigns, and any other kind switches a camera torch. Callers
 * must pass arguments whose types match the chosen kind, or run throws ClassCastException.
 */
package app.tasks2;

import app.dispatch2.ClickHandler;

import logging.Logger2;

import app.sync.InstanceRegistry;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import app.controller.MultiTypeHolder;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;

import androidx.camera.core.CameraControl;

import compat.IconTextBindingBase;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.intercom.android.nexus.NexusConfig;
import io.intercom.android.sdk.NexusWrapper;
import android.util.Log;

import java.util.Collection;

import app.models.SdkInstance;

import inapp.sync.TorchController;

import androidx.lifecycle.MutableLiveData;

import app.ui.productdetails.LogMessageProvider;

import prefs.PreferenceUtils;

public final class CallbackRunnable implements Runnable {
    public final Object arg1;
    public final Object arg0;
    public final boolean flag;
    public final int kind;

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.arg0;
                Bundle bundle = (Bundle) this.arg1;
                try {
                    // The try wraps the whole loop, so an error from one instance is logged and
                    // the remaining instances are skipped.
                    for (SdkInstance instance : (Collection<SdkInstance>) InstanceRegistry.getInstances().values()) {
                        ClickHandler.dispatch(new ClickHandler(instance, 2), context, this.flag, "dialog", bundle, false, 16);
                    }
                } catch (final Throwable t) {
                    Logger2.log(1, t, null, new LogMessageProvider(11), 4);
                }

                return;
            }
            case 1: {
                Context context = (Context) this.arg0;
                TaskCompletionSource source = (TaskCompletionSource) this.arg1;

                try {
                    boolean isCallerSelf = false;
                    // Work goes ahead only when the calling uid equals this app's uid; otherwise
                    // only an error is logged.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        isCallerSelf = true;
                    }

                    if (!isCallerSelf) {
                        Log.e("FirebaseMessaging",
                                "error configuring notification delegate for package " + context.getPackageName());
                    } else {
                        // The initialized marker is saved before the delegate changes, and apply
                        // writes it asynchronously.
                        SharedPreferences.Editor editor = PreferenceUtils.getPreferences(context).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager manager = context.getSystemService(NotificationManager.class);
                        // A true flag enables the proxy; false disables it only when the current
                        // delegate is the Google Play services package, leaving any other delegate
                        // in place.
                        if (this.flag) {
                            IconTextBindingBase.enableProxy(manager);
                        } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                            IconTextBindingBase.disableProxy(manager);
                        }
                    }
                } finally {
                    // The task completes with null even when the uid check fails or an exception
                    // propagates.
                    source.trySetResult(null);
                }

                return;
            }
            case 2:
                ((NexusWrapper) this.arg0).connectNow((NexusConfig) this.arg1, this.flag);
                return;
            case 3:
                MultiTypeHolder holder = (MultiTypeHolder) this.arg1;
                Context target = (Context) this.arg0;
                boolean enabled = this.flag;
                holder.refreshCampaigns(target, enabled);
                return;
            default: {
                TorchController torch = (TorchController) this.arg0;
                Completer completer = (Completer) this.arg1;
                boolean enable = this.flag;
                MutableLiveData callback = torch.torchState;
                // Without a flash unit the completer fails and the torch state is left unchanged.
                if (!torch.hasFlashUnit) {
                    if (completer != null) {
                        completer.setException(new IllegalStateException("No flash unit"));
                    }

                    return;
                }

                if (!torch.isActive) {
                    // An inactive camera reports state 0 and cancels the request without touching
                    // the torch.
                    TorchController.updateState(callback, 0);
                    if (completer != null) {
                        completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                    }
                } else {
                    torch.targetTorchEnabled = enable;
                    torch.camera.enableTorch(enable);
                    TorchController.updateState(callback, enable ? 1 : 0);
                    // Any earlier pending request is cancelled before the new completer replaces
                    // it, so the earlier caller is not left waiting.
                    Completer pending = torch.pendingCompleter;
                    if (pending != null) {
                        pending.setException(new CameraControl.OperationCanceledException("There is a new enableTorch being set"));
                    }

                    torch.pendingCompleter = completer;
                }

                return;
            }
        }
    }

    /**
     * Fixed to kind 3, storing the context in arg0 and the holder in arg1 to match that case's
     * casts.
     */
    public CallbackRunnable(MultiTypeHolder holder, Context context, boolean flag) {
        this.kind = 3;
        this.arg1 = holder;
        this.arg0 = context;
        this.flag = flag;
    }

    public CallbackRunnable(Object arg0, Object arg1, boolean flag, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag = flag;
    }

    /**
     * Sets the same fields as the general constructor, with the context taken first.
     */
    public CallbackRunnable(Context context, boolean flag, Object arg1, int kind) {
        this.kind = kind;
        this.arg0 = context;
        this.flag = flag;
        this.arg1 = arg1;
    }
}

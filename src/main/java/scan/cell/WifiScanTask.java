/*
 * Scan task that drives its work through message 0 on a Handler and also implements the
 * ScanControl start, stop and timeout operations. The handler field, and the manager field when
 * mode is non-zero, are not set in this class. They must be assigned before start or stop is
 * called, because both methods dereference them. Start and stop set the running and stopped flags
 * for the scan loop that handles the message.
 */
package scan.cell;

import android.content.Context;
import android.os.Handler;

import app.cards.CardSyncManager;
import app.tasks.TaggedHolder;
import logging.LogUtil;
import receivers.ScanReceiver;
import scanning.ScanControl;
import scanning.ScanTask;

public final class WifiScanTask extends ScanTask implements ScanControl {

    /**
     * Set true by start and false by stop. The stopped flag is only ever set to true here, so it
     * is never reset by a later start.
     */
    public boolean running;
    /**
     * Zero selects plain handler control. Any other value makes stop also unregister the manager's
     * broadcast receiver.
     */
    public final int mode;
    public boolean stopped;
    public Handler handler;
    public Object manager;
    public Object extra;

    public WifiScanTask(TaggedHolder taskHolder, int mode) {
        super(taskHolder);
        this.mode = mode;
    }

    @Override
    public final void start() {
        switch (mode) {
            case 0:
                running = true;
                // Removing a pending message 0 before sending keeps at most one scan message
                // queued, even if start is called again while the task is already running.
                if (handler.hasMessages(0)) handler.removeMessages(0);
                handler.sendEmptyMessage(0);
                break;
            default:
                running = true;
                if (handler.hasMessages(0)) handler.removeMessages(0);
                handler.sendEmptyMessage(0);
                break;
        }
    }

    @Override
    public final void setTimeout(long timeout) {
        switch (this.mode) {
            case 0:
                // Both modes store the value in the timeout field inherited from ScanTask.
                this.timeout = timeout;
                break;
            default:
                this.timeout = timeout;
                break;
        }
    }

    @Override
    public final void stop() {
        switch (this.mode) {
            case 0:
                // Cancels any queued scan message so the handler does not start another pass after
                // the stop.
                if (handler.hasMessages(0)) handler.removeMessages(0);
                running = false;
                stopped = true;
                break;
            default:
                if (handler.hasMessages(0)) handler.removeMessages(0);
                running = false;
                stopped = true;

                // This mode also drops the broadcast receiver registered by the manager
                CardSyncManager syncManager = (CardSyncManager) manager;
                Context context = (Context) syncManager.context;
                // With no context or no receiver there is nothing to unregister, so the method
                // returns early and leaves the receiver field untouched.
                if (context == null) return;
                ScanReceiver receiver = (ScanReceiver) syncManager.receiver;
                if (receiver == null) return;
                // Unregistering can throw, for example if the receiver is already unregistered.
                // Any such exception is logged and swallowed, so stop still completes.
                try {
                    context.unregisterReceiver(receiver);
                } catch (Exception exception) {
                    LogUtil.log("WifiScanManager", "unregisterReceiver error");
                }
                // Clearing the field after unregistering makes a repeated stop return early at the
                // null check instead of unregistering twice.
                syncManager.receiver = null;
                break;
        }
    }
}

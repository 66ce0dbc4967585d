/*
 * Runs one of three controller actions on whatever thread executes it, chosen by the kind given at
 * construction and using the stored Context. Kind 0 asks the controller to show an in-app if
 * eligible. Kind 1 submits an in-app event sync task through the SDK instance's task handler.
 * Every other kind runs the session-change show path.
 */
package app.inapp3;

import android.content.Context;

import app.compose.ComposeUtils;

import app.logger.Logger3;


import app.models.SdkInstance;

public final class ControllerRunnable implements Runnable {
    public final int kind;
    public final InAppController controller;
    public final Context context;

    public ControllerRunnable(InAppController controller, Context context, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        InAppController inAppController2 = this.controller;
        switch (i) {
            case 0: 
                inAppController2.showInAppIfEligible(context);
                break;
            case 1: 
                // Logs, then hands the in-app event sync task to the SDK's task manager
                try {
                    Logger3.Companion logger = Logger3.Companion;
                    Logger3.log(0, null, null, new ControllerLog(inAppController2, 18), 7);
                    SdkInstance sdkInstance = inAppController2.getSdkInstance();
                    sdkInstance.taskHandler.execute(ComposeUtils.createInAppEventSyncTask(context, sdkInstance));
                    return;
                } catch (Throwable th) {
                    Logger3.Companion logger = Logger3.Companion;
                    Logger3.log(1, th, null, new ControllerLog(inAppController2, 19), 4);
                    return;
                }
            default: 
                inAppController2.showOnSessionChange(context);
                break;
        }
    }
}

/*
 * Lazily produces an action or a log message about the held activity, chosen by variant. Variant 0
 * finishes the activity and returns Unit; every other variant returns a lifecycle message naming
 * the activity's class.
 */
package app.common;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLogSupplier implements Function0 {
    // Selects which action or message invoke() produces
    public final int variant;
    public final Activity activity;

    public ActivityLogSupplier(Activity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This is the only variant with a side effect, so each invoke on it calls finish
                // again.
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                return "InApp_9.2.1_InAppModuleManager onResume() : " + this.activity.getClass().getName();
            case 2:
                return "InApp_9.2.1_InAppModuleManager onDestroyActivity(): " + this.activity.getClass().getName();
            case 3:
                return "InApp_9.2.1_InAppModuleManager onCreateActivity(): " + this.activity.getClass().getName();
            default:
                return "InApp_9.2.1_InAppModuleManager unRegisterActivity() : " + this.activity.getClass().getName();
        }
    }
}

/*
 * Builds the log message for adding (case 0) or removing (any other index) the last shown nudge
 * for an activity. The activity name and the nudge are appended as text, and a null value appears
 * as "null".
 */
package app.dispatch3;

import inapp.config.InAppConfigMeta;

import kotlin.jvm.functions.Function0;

public final class NudgeCacheLogSupplier implements Function0 {
    public final int caseIndex;
    public final String activityName;
    public final InAppConfigMeta nudge;

    public NudgeCacheLogSupplier(String activityName, InAppConfigMeta inAppConfigMeta, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activityName = activityName;
        this.nudge = inAppConfigMeta;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The nudge is rendered through its toString.
                return "InApp_9.2.1_InAppGlobalCache addLastShownNudge() : Added Last Shown Nudge to cache, Activity: " + this.activityName + " , Nudge: " + this.nudge;
            default:
                return "InApp_9.2.1_InAppGlobalCache removeLastShownNudge() : Removed Last Shown Nudge from cache, Activity: " + this.activityName + " , Nudge: " + this.nudge;
        }
    }
}

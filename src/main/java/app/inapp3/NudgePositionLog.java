/*
 * Formats nudge-position log messages from a position and a string, choosing the text by the index
 * fixed at construction. Neither value is read until invoke runs.
 */
package app.inapp3;

import nudge.NudgePosition;

import kotlin.jvm.functions.Function0;

public final class NudgePositionLog implements Function0 {
    public final int caseIndex;
    public final NudgePosition position;
    /**
     * Printed as the activity for indices 0 and 1 but labelled campaignId for index 2 and the
     * default, so what it holds depends on the index.
     */
    public final String activity;

    public NudgePositionLog(NudgePosition position, String activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return "InApp_9.2.1_InAppModuleManager updateVisibleNudgePosition(): position: " + position + " activity: " + activity;
            case 1:
                return "InApp_9.2.1_InAppModuleManager addProcessingNudgePosition(): position: " + position + " activity: " + activity;
            case 2:
                return "InApp_9.2.1_Utils removeProcessingAndVisibleNudgeFromCache() : position: " + position + " campaignId: " + activity;
            default:
                return "InApp_9.2.1_Utils removeProcessingNudgeFromCache() : position: " + position + " campaignId: " + activity;
        }
    }
}

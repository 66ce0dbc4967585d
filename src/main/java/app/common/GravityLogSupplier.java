/*
 * Builds nudge position log messages on demand by appending the held position to a fixed text
 * chosen by variant. Variants 0 and 1 cover gravity lookup, 2 the test show event, and 3 and the
 * default removal from the visible or processing positions.
 */
package app.common;

import nudge.NudgePosition;

import kotlin.jvm.functions.Function0;

public final class GravityLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final NudgePosition position;

    public GravityLogSupplier(NudgePosition nudgePosition, int i) {
        this.variant = i;
        this.position = nudgePosition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The position is only concatenated, so a null position prints as the text null
                // instead of failing.
                return "InApp_9.2.1_ViewEngineUtils getLayoutGravityFromPosition(): will try to provide gravity for position: " + this.position;
            case 1:
                return "InApp_9.2.1_ViewEngineUtils getLayoutGravityFromPositionForHtmlNudge(): will try to provide gravity for position: " + this.position;
            case 2:
                return "InApp_9.2.1_TestInAppEventHelper trackShowNudgeEvent(): " + this.position;
            case 3:
                return "InApp_9.2.1_InAppModuleManager removeVisibleNudgePosition() : Removing from position: " + this.position;
            // Every variant above 3 or below 0 gives the processing-position removal message.
            default:
                return "InApp_9.2.1_InAppModuleManager removeProcessingNudgePosition() : Removing from position: " + this.position;
        }
    }
}

/*
 * Builds log messages about an int id on demand by pairing the held id with a fixed label chosen
 * by variant. Variants 0 to 3 report resource ids for gravity lookup and bitmap generation.
 * Variant 4 and the default report timer and progress alarm ids.
 */
package app.common;

import app.text.TextBuilders;

import kotlin.jvm.functions.Function0;

public final class ResourceIdLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final int resourceId;

    /**
     * The argument order is id first and variant second. Swapping them still compiles but logs the
     * wrong label with the wrong number.
     */
    public ResourceIdLogSupplier(int i, int i2) {
        this.variant = i2;
        this.resourceId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The id is passed ahead of the label, and concatIntString decides how the two are
                // joined.
                return TextBuilders.concatIntString(this.resourceId, "InApp_9.2.1_ViewEngineUtils getLayoutGravityFromPosition(): layout gravity: ");
            case 1:
                return TextBuilders.concatIntString(this.resourceId, "InApp_9.2.1_ViewEngineUtils generateBitmapFromRes(): will generate bitmap for resId: ");
            case 2:
                return TextBuilders.concatIntString(this.resourceId, "InApp_9.2.1_ViewEngineUtils generateBitmapFromRes(): generated bitmap for resId: ");
            case 3:
                return TextBuilders.concatIntString(this.resourceId, "InApp_9.2.1_ViewEngineUtils getLayoutGravityFromPositionForHtmlNudge(): layout gravity: ");
            case 4:
                return TextBuilders.concatIntString(this.resourceId, "RichPush_6.2.1_RichPushTimerUtils cancelTimerAlarmIfAny(): timerAlarmId: ");
            default:
                return TextBuilders.concatIntString(this.resourceId, "RichPush_6.2.1_RichPushTimerUtils cancelProgressAlarmIfAny(): progressAlarmId: ");
        }
    }
}

/*
 * Builds one of two log messages that end with a nudge position, picked by the kind set at
 * construction: kind 0 for showNudgeIfPossible() and any other kind for
 * processPendingNudgeCalls(). The position is turned into text by string concatenation, so a null
 * position prints as null and does not throw.
 */
package app.inapp3;

import nudge.NudgePosition;

import kotlin.jvm.functions.Function0;

public final class NudgePositionLogSupplier implements Function0 {
    public final int kind;
    public final InAppController controller;
    public final NudgePosition position;

    public NudgePositionLogSupplier(InAppController controller, NudgePosition position, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        NudgePosition nudgePosition = this.position;
        InAppController inAppController = this.controller;
        switch (i) {
            case 0: 
                inAppController.getClass();
                return "InApp_9.2.1_InAppController showNudgeIfPossible() : Position: " + nudgePosition;
        }
        inAppController.getClass();
        return "InApp_9.2.1_InAppController processPendingNudgeCalls() :  will process for position: " + nudgePosition;
    }
}

/*
 * Builds log text that reports the boolean outcome of one condition check, appended as "true" or
 * "false". Type 0 covers template support, 1 persistence and 2 dismissing the previous campaign;
 * any other value covers whether a template update is required.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public final class ConditionFlagLogger implements Function0 {
    public final int type;
    public final PushActionHandler handler;
    public final boolean flag;

    /**
     * The argument order is handler, flag, type. The flag is captured here, so later changes to
     * the checked condition do not show up in the text.
     */
    public ConditionFlagLogger(PushActionHandler pushActionHandler, boolean z, int i) {
        this.type = i;
        this.handler = pushActionHandler;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator isTemplateSupported() : isTemplateSupported? " + this.flag;
            case 1:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator shouldMakeNotificationPersistent() : should make notification persistent? " + this.flag;
            case 2:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator shouldDismissPreviousCampaign() : should previous campaign be dismissed? " + this.flag;
            default:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator isTemplateUpdateRequired() : is template update required? " + this.flag;
        }
    }
}

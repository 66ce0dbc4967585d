/*
 * Returns fixed log text for working out a campaign's source and the traffic taken from an action.
 * Type 1 marks processing from the moe_action entry and 2 the default action path. Types 0 and 3
 * give the same bare prefix, and any other value gives the traffic-from-action prefix.
 */
package app.dispatch2;

import app.work.TaskHandler;

import kotlin.jvm.functions.Function0;

public final class PushSourceLogger implements Function0 {
    public final int type;
    public final TaskHandler taskHandler;

    /**
     * invoke uses the task handler only through getClass(), which throws NullPointerException when
     * the handler is null.
     */
    public PushSourceLogger(TaskHandler taskHandler, int i) {
        this.type = i;
        this.taskHandler = taskHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.taskHandler.getClass();
                return "PushBase_9.2.1_PushSourceProcessor getSourceForCampaign() : ";
            case 1:
                this.taskHandler.getClass();
                return "PushBase_9.2.1_PushSourceProcessor getSourceForCampaign() : processing source from moe_action";
            case 2:
                this.taskHandler.getClass();
                return "PushBase_9.2.1_PushSourceProcessor getSourceForCampaign() : processing source for default action";
            case 3:
                this.taskHandler.getClass();
                return "PushBase_9.2.1_PushSourceProcessor getSourceForCampaign() : ";
            default:
                this.taskHandler.getClass();
                return "PushBase_9.2.1_PushSourceProcessor getTrafficFromAction() : ";
        }
    }
}

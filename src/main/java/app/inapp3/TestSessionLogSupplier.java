package app.inapp3;

import kotlin.jvm.functions.Function0;
import testinapp.MetaState;

/**
 * Log text for the start of a test in-app session, built only when invoke runs.
 */
public final class TestSessionLogSupplier implements Function0<Object> {
    public final int index;
    public final InAppController controller;
    public final MetaState session;

    public TestSessionLogSupplier(InAppController controller, MetaState session, int index) {
        this.index = index;
        this.controller = controller;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        return "InApp_9.2.1_InAppController showTestInApp() : campaign id: " + session.getCampaignId()
                + ", session start time: " + session.getSessionStartTime();
    }
}

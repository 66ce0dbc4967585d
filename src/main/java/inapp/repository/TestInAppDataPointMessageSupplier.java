/*
 * Builds a log message about one in-app event: kind 0 gives the deleteTestInAppDataPoint text and
 * any other value gives the addTestInAppEvent text, each followed by the event's string form.
 */
package inapp.repository;

import app.inapp.InAppEvent;

public final class TestInAppDataPointMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final InAppEvent event;
    public final LocalRepositoryImpl repository;

    public TestInAppDataPointMessageSupplier(final LocalRepositoryImpl localRepositoryImpl, final InAppEvent inAppEvent, int n) {
        this.kind = n;
        this.repository = localRepositoryImpl;
        this.event = inAppEvent;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        LocalRepositoryImpl localRepositoryImpl = this.repository;
        InAppEvent inAppEvent = this.event;
        switch (n) {
            case 0: {
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl deleteTestInAppDataPoint() : Deleting TestInApp DataPoint: " + inAppEvent;
            }
        }
        localRepositoryImpl.getClass();
        // The newline before the colon puts the event on its own line; a null event prints as
        // "null".
        return "InApp_9.2.1_LocalRepositoryImpl addTestInAppEvent() : TestInAppEvent \n: " + inAppEvent;
    }
}

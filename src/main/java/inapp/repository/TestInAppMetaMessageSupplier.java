/*
 * Builds a log message with a test in-app meta string appended: kind 0 describes storing it to
 * preferences, 1 the storeTestInAppMeta call, and any other value getTestInAppMeta.
 */
package inapp.repository;

public final class TestInAppMetaMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String meta;
    public final inapp.repository.LocalRepositoryImpl repository;

    public TestInAppMetaMessageSupplier(final inapp.repository.LocalRepositoryImpl localRepositoryImpl, final String s, int n) {
        this.kind = n;
        this.repository = localRepositoryImpl;
        this.meta = s;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        inapp.repository.LocalRepositoryImpl localRepositoryImpl = this.repository;
        String str = this.meta;
        switch (n) {
            case 0: {
                localRepositoryImpl.getClass();
                // The meta string is appended as is after the space, so a null meta appears as
                // "null".
                return "InApp_9.2.1_LocalRepositoryImpl Store TestInAppMeta to Preference " + str;
            }
            case 1: {
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl storeTestInAppMeta() : TestInAppMeta : " + str;
            }
        }
        // Only the repository is null-checked; meta is never inspected.
        localRepositoryImpl.getClass();
        return "InApp_9.2.1_LocalRepositoryImpl getTestInAppMeta() : TestInApp Data: " + str;
    }
}

/*
 * Builds a log message about an in-app batch, chosen by kind, with the batch's string form
 * appended. Kinds 0 and 1 give writeBatch text, and any other value gives the
 * deleteTestInAppDataPoint text.
 */
package inapp.repository;

import app.inapp.InAppBatchEntity;

public final class BatchMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final InAppBatchEntity batch;
    public final inapp.repository.LocalRepositoryImpl repository;

    public BatchMessageSupplier(final inapp.repository.LocalRepositoryImpl localRepositoryImpl, final InAppBatchEntity inAppBatch, int n) {
        this.kind = n;
        this.repository = localRepositoryImpl;
        this.batch = inAppBatch;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        inapp.repository.LocalRepositoryImpl localRepositoryImpl = this.repository;
        InAppBatchEntity inAppBatch = this.batch;
        switch (n) {
            case 0: {
                localRepositoryImpl.getClass();
                // String concatenation prints a null batch as "null" instead of failing; only the
                // repository is null-checked.
                return "InApp_9.2.1_LocalRepositoryImpl writeBatch() : TestInAppEvent \n: " + inAppBatch;
            }
            case 1: {
                localRepositoryImpl.getClass();
                // Same text as kind 0, except that no space follows the final colon.
                return "InApp_9.2.1_LocalRepositoryImpl writeBatch() : TestInAppEvent \n:" + inAppBatch;
            }
        }
        localRepositoryImpl.getClass();
        return "InApp_9.2.1_LocalRepositoryImpl deleteTestInAppDataPoint() : Deleting Batch: " + inAppBatch;
    }
}

/*
 * Returns one of four constant log prefixes for usage and feature-usage storage, chosen by
 * caseIndex when invoke() runs.
 */
package core.repository;

import app.core.TaskHandler;

import kotlin.jvm.functions.Function0;

public final class DataLocalRepoLogMessage implements Function0 {
    public final int caseIndex;
    public final TaskHandler repository;

    public DataLocalRepoLogMessage(TaskHandler dataLocalRepository, int i) {
        this.caseIndex = i;
        this.repository = dataLocalRepository;
    }

    @Override
    public final Object invoke() {
        // Cases 1 and 2 give the same saveFeatureUsageInfo() text; any index other than 0, 1 or 2
        // gives the getFeatureUsageInfo() text.
        switch (this.caseIndex) {
            case 0:
                return "Core_DataLocalRepositoryImpl getUsageMetaDataSyncVersion(): ";
            case 1:
                return "Core_DataLocalRepositoryImpl saveFeatureUsageInfo(): ";
            case 2:
                return "Core_DataLocalRepositoryImpl saveFeatureUsageInfo(): ";
            default:
                return "Core_DataLocalRepositoryImpl getFeatureUsageInfo(): ";
        }
    }
}

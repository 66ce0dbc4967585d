/*
 * Returns one of nineteen fixed InAppRepository log messages, chosen by the case index: 0 to 17
 * explicitly, and the default for anything else. No case appends variable data. The repository
 * serves only as a null check, so invoke throws NullPointerException when it was built with null.
 * Several cases share a method name, with one giving a descriptive message and another only the
 * bare prefix. Cases 14 and 16 produce identical text.
 */
package app.dispatch3;

import kotlin.jvm.functions.Function0;

public final class RepositoryLogSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Read in invoke only through getClass, which acts as its null check.
     */
    public final InAppRepository repository;

    public RepositoryLogSupplier(InAppRepository repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        InAppRepository repository = this.repository;
        switch (caseIndex) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                // Repeated in every case so that a null repository fails whichever message is
                // requested.
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository onLogout() : ");
                return builder.toString();
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository getTestInAppMetaData(): Fetching Test InApp Meta Data");
                return builder.toString();
            }
            // Same method as case 1 but without the description, leaving only the prefix.
            case 2: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository getTestInAppMetaData(): ");
                return builder.toString();
            }
            case 3: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository fetchTestCampaignPayload() : Fetching in-app test campaign payload.");
                return builder.toString();
            }
            // Bare prefix counterpart of case 3.
            case 4: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository fetchTestCampaignPayload() : ");
                return builder.toString();
            }
            case 5: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository processError() : ");
                return builder.toString();
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository clearDataAndUpdateCache() : ");
                return builder.toString();
            }
            case 7: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository fetchInAppCampaignMeta() : Fetching in-app campaign meta");
                return builder.toString();
            }
            case 8: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository fetchInAppCampaignMeta() : Meta API Failed.");
                return builder.toString();
            }
            // Differs from case 13 only by having no space before the colon.
            case 9: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository getInAppCampaignById(): ");
                return builder.toString();
            }
            case 10: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository syncTestInAppEvents(): ");
                return builder.toString();
            }
            case 11: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository updateCache() : Updating cache");
                return builder.toString();
            }
            // Also has no space before the colon, like case 9.
            case 12: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository getInAppCampaignById(): campaign entity is null");
                return builder.toString();
            }
            case 13: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository getInAppCampaignById() : ");
                return builder.toString();
            }
            // Text identical to case 16. Case 15 lies between them.
            case 14: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository uploadStats() : ");
                return builder.toString();
            }
            case 15: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository uploadStats() : Not pending batches");
                return builder.toString();
            }
            case 16: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository uploadStats() : ");
                return builder.toString();
            }
            case 17: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository fetchCampaignPayload() : Fetching in-app campaign payload.");
                return builder.toString();
            }
            // Covers 18 and every other index outside 0 to 17.
            default: {
                StringBuilder builder = new StringBuilder();
                repository.getClass();
                builder.append("InApp_9.2.1_InAppRepository fetchCampaignPayload() : ");
                return builder.toString();
            }
        }
    }
}

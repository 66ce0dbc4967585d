/*
 * Builds log prefixes for a local repository: invoke() hands a fresh StringBuilder, the
 * PrefsStore's appContext and a method label chosen by caseIndex to TextBuilders.appendTwoStrings,
 * and returns what that call gives back. The builder is created per call, so no text carries over
 * between invocations, and the result depends only on caseIndex and the current appContext. The
 * labels cover cached and tracked data, attributes, batches, data points, the user session, an
 * encryption key and logout cleanup.
 */
package core.repository;

import kotlin.jvm.functions.Function0;

import app.text.TextBuilders;

public final class LocalRepoLogMessage implements Function0 {
    /**
     * Selects the label; values 0 to 28 have their own branches, and every other value, negative
     * ones included, takes the default deletion text.
     */
    public final int caseIndex;
    /**
     * Its appContext field is read at each invoke(), not at construction, so a change to it
     * between calls shows up in later messages.
     */
    public final PrefsStore repository;

    public LocalRepoLogMessage(PrefsStore localRepository, int i) {
        this.caseIndex = i;
        this.repository = localRepository;
    }

    @Override
    public final Object invoke() {
        // Some labels repeat: 6, 7 and 8 are identical getBatchedData() text, as are 11 and 12
        // (getPendingBatchCount), 16 and 17 (hasDataPoints), and 20 and 22 (getDataPoints), so
        // only the index tells them apart.
        switch (this.caseIndex) {
            case 0:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " clearCachedData() : ");
            case 1:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getAttributeByName() : ");
            case 2:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getDeviceAttributeByName() : ");
            case 3:
                // Cases 3 and 4 carry an updating or adding note for addOrUpdateDeviceAttribute(),
                // while 5 is its bare prefix.
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " addOrUpdateDeviceAttribute() : Updating device attribute");
            case 4:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " addOrUpdateDeviceAttribute() : Add device attribute");
            case 5:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " addOrUpdateDeviceAttribute() : ");
            case 6:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getBatchedData() : ");
            case 7:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getBatchedData() : ");
            case 8:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getBatchedData() : ");
            case 9:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " clearTrackedData(): ");
            case 10:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getUserSessionEntity(): ");
            case 11:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getPendingBatchCount() : ");
            case 12:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getPendingBatchCount() : ");
            case 13:
                // This deleteBatch() prefix carries no batch id, unlike the deleteBatch() text
                // that BatchLogMessage builds.
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " deleteBatch() : ");
            case 14:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " deletedLastFailedBatchSyncData() : ");
            case 15:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " updateBatch() : ");
            case 16:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " hasDataPoints() : ");
            case 17:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " hasDataPoints() : ");
            case 18:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " storeLastFailedBatchSyncData() : ");
            case 19:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " clearData() : Clearing data");
            case 20:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getDataPoints() : ");
            case 21:
                // Case 21 is the getDataPoints() variant that notes an empty cursor; 20 and 22 are
                // the plain prefix.
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getDataPoints() : Empty Cursor");
            case 22:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getDataPoints() : ");
            case 23:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " storeNetworkDataEncryptionKey(): ");
            case 24:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " writeBatch() : ");
            case 25:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " updateBatchNumber() : ");
            case 26:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " removeUserConfigurationOnLogout() : ");
            case 27:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " isAttributePresentInCache() : ");
            case 28:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " addEvent(): ");
            default:
                // The default is the only deleteInteractionData() label here and includes the
                // "Deleting datapoints" note; UserDataLogMessage case 0 gives the bare prefix for
                // the same method.
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " deleteInteractionData() : Deleting datapoints");
        }
    }
}

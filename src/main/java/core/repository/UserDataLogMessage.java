/*
 * Builds log prefixes for user data and identity work: invoke() passes a new StringBuilder, the
 * PrefsStore's appContext and a label picked by caseIndex to TextBuilders.appendTwoStrings, and
 * returns the result. It follows the same pattern as LocalRepoLogMessage but covers sessions,
 * attributes, expired data and the current user id.
 */
package core.repository;

import kotlin.jvm.functions.Function0;

import app.text.TextBuilders;

public final class UserDataLogMessage implements Function0 {
    /**
     * Values 0 to 11 have dedicated branches; any other value yields the getUserUniqueId() text.
     */
    public final int caseIndex;
    public final PrefsStore repository;

    public UserDataLogMessage(PrefsStore localRepository, int i) {
        this.caseIndex = i;
        this.repository = localRepository;
    }

    @Override
    public final Object invoke() {
        // The getCurrentUserId() messages are spread across 5, 9, 10 and 11, one for each way the
        // id is obtained: newly generated, present in the database, read from shared preference,
        // or from the fallback.
        switch (this.caseIndex) {
            case 0:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " deleteInteractionData() : ");
            case 1:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " storeUserSession(): ");
            case 2:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " storeNotificationPermissionTrackedTime() : ");
            case 3:
                // Index 3 announces expired-data deletion, while 4 is the bare removeExpiredData()
                // prefix.
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " removeExpiredData() : Deleting expired data");
            case 4:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " removeExpiredData() : ");
            case 5:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getCurrentUserId() : Generating new unique-id");
            case 6:
                // Indices 6 and 7 say whether addOrUpdateAttribute() updates or adds, and 8 is its
                // bare prefix.
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " addOrUpdateAttribute() : Updating attribute");
            case 7:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " addOrUpdateAttribute() : Adding attribute");
            case 8:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " addOrUpdateAttribute() : ");
            case 9:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getCurrentUserId() : unique-id present in DB");
            case 10:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getCurrentUserId() : reading unique id from shared preference.");
            case 11:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getCurrentUserId() : generating unique id from fallback, something went wrong.");
            default:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.repository.appContext, " getUserUniqueId() : ");
        }
    }
}

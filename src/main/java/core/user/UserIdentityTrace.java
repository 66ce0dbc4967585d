/*
 * Supplies deferred trace strings for UserIdentityHandler, with caseIndex alone choosing one fixed
 * message about identifier updates, identity updates, remote config handling, alias tracking or
 * user identification.
 */
package core.user;

import kotlin.jvm.functions.Function0;

public final class UserIdentityTrace implements Function0 {
    public final int caseIndex;
    public final UserIdentityHandler owner;

    public UserIdentityTrace(UserIdentityHandler userIdentityHandler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = userIdentityHandler;
    }

    @Override
    public final Object invoke() {
        // Every branch calls owner.getClass, which throws NullPointerException on a null owner;
        // indices above 11 or below 0 reach the generic updateIdentifier default.
        switch (caseIndex) {
            case 0:
                owner.getClass();
                return "Core_UserIdentityHandler updateIdentifier() : No identifiers to update.";
            case 1:
                owner.getClass();
                return "Core_UserIdentityHandler updateIdentifier() : No identifiers set earlier.";
            // Cases 2 and 3 cover updateIdentity: either every identity is already present, or
            // existing data gets batched before the update.
            case 2:
                owner.getClass();
                return "Core_UserIdentityHandler updateIdentity() : All the set identities are already present, nothing to process";
            case 3:
                owner.getClass();
                return "Core_UserIdentityHandler updateIdentity() : Identity will batch existing data and update identity.";
            // Cases 4 through 9 trace onRemoteConfigUpdate; 6, 7 and 8 give the separate reasons
            // the unique id is not copied into the identifiers.
            case 4:
                owner.getClass();
                return "Core_UserIdentityHandler onRemoteConfigUpdate() : ";
            case 5:
                owner.getClass();
                return "Core_UserIdentityHandler onRemoteConfigUpdate() : No identifiers to update.";
            case 6:
                owner.getClass();
                return "Core_UserIdentityHandler onRemoteConfigUpdate() : uid is not an identifier, nothing to copy.";
            case 7:
                owner.getClass();
                return "Core_UserIdentityHandler onRemoteConfigUpdate() : USER_ATTRIBUTE_UNIQUE_ID is null or blank, nothing to copy";
            case 8:
                owner.getClass();
                return "Core_UserIdentityHandler onRemoteConfigUpdate() : uid already present in stored identifiers, nothing to copy.";
            case 9:
                owner.getClass();
                return "Core_UserIdentityHandler onRemoteConfigUpdate() : ";
            // Like cases 4 and 9 and the default, this message ends with a colon and space and
            // carries no detail of its own.
            case 10:
                owner.getClass();
                return "Core_UserIdentityHandler onAliasTracked() : ";
            case 11:
                owner.getClass();
                return "Core_UserIdentityHandler identifyUser() : Identifying user with identifiers: ";
            default:
                owner.getClass();
                return "Core_UserIdentityHandler updateIdentifier() : ";
        }
    }
}

/*
 * Builds one of two deferred updateIdentifier log messages for UserIdentityHandler, appending the
 * identifier map's string form.
 */
package core.user;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class UserIdentityLogMessage implements Function0 {
    public final Map identifiers;
    public final int caseIndex;
    public final UserIdentityHandler owner;

    public UserIdentityLogMessage(UserIdentityHandler userIdentityHandler, Map map, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = userIdentityHandler;
        this.identifiers = map;
    }

    @Override
    public final Object invoke() {
        // Index 0 labels the map as stored identifiers; every other index, negative included,
        // labels it incoming. owner is dereferenced only so a null owner throws.
        switch (caseIndex) {
            case 0:
                owner.getClass();
                return "Core_UserIdentityHandler updateIdentifier() : stored identifiers:" + identifiers;
            default:
                owner.getClass();
                return "Core_UserIdentityHandler updateIdentifier() : incoming identifiers: " + identifiers;
        }
    }
}

/*
 * Builds deferred log messages about one user attribute for a UserAttributeHandler, with caseIndex
 * choosing among unique id rejections and saved or cache-intent notices.
 */
package core.user;

import app.models.AttributeData2;

import kotlin.jvm.functions.Function0;

public final class UserAttributeLogMessage implements Function0 {
    public final int caseIndex;
    public final UserAttributeHandler owner;
    public final AttributeData2 attribute;

    public UserAttributeLogMessage(UserAttributeHandler userAttributeHandler, AttributeData2 attributeValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = userAttributeHandler;
        this.attribute = attributeValue;
    }

    @Override
    public final Object invoke() {
        // Case 0 and default append only attribute.value, while cases 1 and 2 append the whole
        // attribute's string form; any index above 2 or below 0 reaches the default alias message.
        switch (caseIndex) {
            case 0:
                // Each branch first dereferences owner, so a null owner throws
                // NullPointerException.
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttribute() Not an acceptable unique id " + attribute.value;
            case 1:
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttribute(): Saved user attribute: " + attribute;
            case 2:
                owner.getClass();
                return "Core_UserAttributeHandler cacheAttribute() : Will cache attribute: " + attribute;
            default:
                owner.getClass();
                return "Core_UserAttributeHandler setAlias() : Not a valid unique id. Tracked Value: " + attribute.value;
        }
    }
}

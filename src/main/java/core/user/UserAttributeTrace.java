/*
 * Supplies deferred trace strings for UserAttributeHandler, with caseIndex alone choosing one
 * fixed message and owner only checked for null. Messages cover attribute tracking, alias setting,
 * unique id processing, event building from dates, caching and unique id setting.
 */
package core.user;

import kotlin.jvm.functions.Function0;

public final class UserAttributeTrace implements Function0 {
    public final int caseIndex;
    public final UserAttributeHandler owner;

    /**
     * caseIndex is taken as given; values above 20 or below 0 are not rejected and all yield the
     * setUniqueId unsupported-datatype message.
     */
    public UserAttributeTrace(UserAttributeHandler userAttributeHandler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = userAttributeHandler;
    }

    @Override
    public final Object invoke() {
        // Each branch dereferences owner through getClass before returning, so a null owner throws
        // NullPointerException even though the returned text never uses it.
        switch (caseIndex) {
            // Cases 0 through 3, 5 through 7 and 12 describe trackUserAttribute; some, like this
            // one, end with a colon and space and carry no further detail.
            case 0:
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttribute() : ";
            case 1:
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttribute()";
            case 2:
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttribute() : Data tracking is disabled";
            case 3:
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttribute() Attribute name cannot be null or empty.";
            // Cases 4, 11, 17, 18 and 19 belong to setAlias.
            case 4:
                owner.getClass();
                return "Core_UserAttributeHandler setAlias()";
            case 5:
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttribute() : Filtering null values in Array if exists";
            case 6:
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttribute() : No need to cache custom attributes, will track attribute.";
            case 7:
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttribute() Cannot Track User Attribute with Empty Array Value";
            // Cases 8, 9 and 10 trace processUserUniqueId, including the forced logout step.
            case 8:
                owner.getClass();
                return "Core_UserAttributeHandler processUserUniqueId(): Processing User Unique Id";
            case 9:
                owner.getClass();
                return "Core_UserAttributeHandler processUserUniqueId(): Force logout the user";
            case 10:
                owner.getClass();
                return "Core_UserAttributeHandler processUserUniqueId(): ";
            case 11:
                owner.getClass();
                return "Core_UserAttributeHandler setAlias() : Data tracking is disabled";
            case 12:
                owner.getClass();
                return "Core_UserAttributeHandler trackUserAttributeIfRequired() : Attribute Already tracked. Will not be sent to server.";
            // Cases 13 and 15 both report an invalid date type, for getEventForCustomAttribute and
            // getEventForTimestamp respectively.
            case 13:
                owner.getClass();
                return "Core_UserAttributeHandler getEventForCustomAttribute() : Not a valid date type";
            case 14:
                owner.getClass();
                return "Core_UserAttributeHandler getEventForTimestamp() : ";
            case 15:
                owner.getClass();
                return "Core_UserAttributeHandler getEventForTimestamp() : Not a valid date type";
            // Case 16 notes that a cached unique id attribute is also copied into shared
            // preferences.
            case 16:
                owner.getClass();
                return "Core_UserAttributeHandler cacheAttribute(): Attribute to cache is USER_ATTRIBUTE_UNIQUE_ID will copy it to shared preference as well";
            case 17:
                owner.getClass();
                return "Core_UserAttributeHandler setAlias() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double.";
            case 18:
                owner.getClass();
                return "Core_UserAttributeHandler setAlias() current unique id same as same existing no need to update";
            case 19:
                owner.getClass();
                return "Core_UserAttributeHandler setAlias() : ";
            // Case 20 and the default both name setUniqueId.
            case 20:
                owner.getClass();
                return "Core_UserAttributeHandler setUniqueId()";
            default:
                owner.getClass();
                return "Core_UserAttributeHandler setUniqueId() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double.";
        }
    }
}

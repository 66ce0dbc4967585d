/*
 * Captures the arguments of one UserAttributeHandler.trackAttribute call so the call can run later
 * as a no-argument Function0; invoke forwards the six captured values in constructor order and
 * returns Unit.
 */
package core.user;

import android.content.Context;

import app.models.EventData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import attributes.AttributeValue;

public final class UserAttributeTrackTask implements Function0 {
    public final UserAttributeHandler owner;
    public final Context context;
    public final EventData config;
    public final AttributeValue primaryAttribute;
    public final AttributeValue secondaryAttribute;
    public final boolean forceFlag;
    public final String uniqueId;

    /**
     * Stores every argument as given with no null checks; owner becomes the receiver of the
     * deferred call.
     */
    public UserAttributeTrackTask(UserAttributeHandler userAttributeHandler, Context context, EventData eventData, AttributeValue attributeValue, AttributeValue attributeValue2, boolean forceFlag, String uniqueId) {
        this.owner = userAttributeHandler;
        this.context = context;
        this.config = eventData;
        this.primaryAttribute = attributeValue;
        this.secondaryAttribute = attributeValue2;
        this.forceFlag = forceFlag;
        this.uniqueId = uniqueId;
    }

    @Override
    public final Object invoke() {
        UserAttributeHandler userAttributeHandler = owner;
        Context context = this.context;
        EventData eventData = config;
        AttributeValue attributeValue = primaryAttribute;
        AttributeValue attributeValue2 = secondaryAttribute;
        boolean force = forceFlag;
        String id = uniqueId;
        // The call runs on every invoke, so invoking the task twice tracks the attribute twice.
        userAttributeHandler.trackAttribute(context, eventData, attributeValue, attributeValue2, force, id);
        // Returns Unit.INSTANCE so Kotlin callers see a Unit result.
        return Unit.INSTANCE;
    }
}

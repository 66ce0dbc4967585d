package core.log;

import java.util.List;

import app.logger.ExecutionLogAction;
import app.logging2.LogData;
import app.models.AttributeData2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Works like the event message but keyed "Attribute". The serializer runs only when a list kind is
 * invoked.
 */
public final class UserAttributeTrackedMessage implements Function0 {
    public final AttributeData2 attribute;
    public final int kind;

    public UserAttributeTrackedMessage(AttributeData2 attributeData2, int i) {
        this.kind = i;
        this.attribute = attributeData2;
    }

    public static final List invoke$lambda$3(AttributeData2 attributeData2) {
        return CollectionsKt.listOf(new LogData("Attribute", ExecutionLogAction.encode(AttributeData2.Companion.serializer(), attributeData2)));
    }

    public static final String invoke$lambda$0(AttributeData2 attributeData2) {
        return "Core_Notifier onUserAttributeTracked() : " + attributeData2;
    }

    public static final List invoke$lambda$1(AttributeData2 attributeData2) {
        return CollectionsKt.listOf(new LogData("Attribute", ExecutionLogAction.encode(AttributeData2.Companion.serializer(), attributeData2)));
    }

    public static final List invoke$lambda$2(AttributeData2 attributeData2) {
        return CollectionsKt.listOf(new LogData("Attribute", ExecutionLogAction.encode(AttributeData2.Companion.serializer(), attributeData2)));
    }

    @Override
    public final Object invoke() {
        AttributeData2 attributeData2 = this.attribute;
        // Kinds 1, 2 and any other value run three identical bodies and give the same "Attribute"
        // list, so their output cannot be told apart. Only kind 0 yields plain text.
        switch (this.kind) {
            case 0:
                return invoke$lambda$0(attributeData2);
            case 1:
                return invoke$lambda$1(attributeData2);
            case 2:
                return invoke$lambda$2(attributeData2);
            default:
                return invoke$lambda$3(attributeData2);
        }
    }
}

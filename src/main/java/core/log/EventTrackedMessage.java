package core.log;

import java.util.List;

import app.logger.ExecutionLogAction;
import app.logging2.LogData;
import app.models.EventData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds log output lazily. Kind picks plain text or a structured list, so serialization runs only
 * when invoke is called.
 */
public final class EventTrackedMessage implements Function0 {
    public final EventData event;
    public final int kind;

    public EventTrackedMessage(EventData eventData, int i) {
        this.kind = i;
        this.event = eventData;
    }

    public static final String invoke$lambda$0(EventData eventData) {
        return "Core_Notifier onEventTracked() : Even: " + eventData;
    }

    public static final List invoke$lambda$1(EventData eventData) {
        return CollectionsKt.listOf(new LogData("Event", ExecutionLogAction.encode(EventData.Companion.serializer(), eventData)));
    }

    @Override
    public final Object invoke() {
        EventData eventData = this.event;
        // Kind 0 gives the text. Every other kind, negative ones included, gives the list built
        // from the "Event" LogData.
        switch (this.kind) {
            case 0:
                return invoke$lambda$0(eventData);
            default:
                return invoke$lambda$1(eventData);
        }
    }
}

/*
 * Builds an event log line from a PrefsStore and an EventEntity when invoke() runs: caseIndex 0
 * describes an added event, and any other index describes a deleted data point.
 */
package core.repository;

import kotlin.jvm.functions.Function0;

import app.campaign2.SdkUtils;
import app.entities.EventEntity;

public final class DataPointLogMessage implements Function0 {
    public final int caseIndex;
    public final PrefsStore repository;
    public final EventEntity dataPoint;

    public DataPointLogMessage(PrefsStore localRepository, EventEntity dataPoint, int i) {
        this.caseIndex = i;
        this.repository = localRepository;
        this.dataPoint = dataPoint;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The newline starts a new line before the text SdkUtils.prettyPrintJson returns
                // for the event's details.
                return this.repository.appContext + " addEvent() Event \n: " + SdkUtils.prettyPrintJson(this.dataPoint.details);
            default:
                return this.repository.appContext + " deleteDataPoint() : Deleting data point: " + this.dataPoint;
        }
    }
}

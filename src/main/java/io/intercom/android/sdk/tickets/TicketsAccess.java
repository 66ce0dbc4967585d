// Accessor for package-private members of io.intercom.android.sdk.tickets that the app's merged code reads.
package io.intercom.android.sdk.tickets;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TicketsAccess {
    private TicketsAccess() {
    }

    /** TicketDetailContent's remembered card state: the submission card when launched programmatically, else the timeline. */
    public static MutableState cardState(boolean isLaunchedProgrammatically) {
        return SnapshotStateKt.mutableStateOf(isLaunchedProgrammatically ? CardState.SubmissionCard : CardState.TimelineCard, SnapshotStateKt.structuralEqualityPolicy());
    }
}

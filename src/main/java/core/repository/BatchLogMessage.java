/*
 * Builds a batch log line when invoke() runs: caseIndex picks the delete, update or write text,
 * which is prefixed by the PrefsStore's appContext and ends with the BatchEntity's id.
 */
package core.repository;

import kotlin.jvm.functions.Function0;

import entity.BatchEntity;

public final class BatchLogMessage implements Function0 {
    public final int caseIndex;
    public final PrefsStore repository;
    public final BatchEntity batch;

    public BatchLogMessage(PrefsStore localRepository, BatchEntity batch, int i) {
        this.caseIndex = i;
        this.repository = localRepository;
        this.batch = batch;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the delete text, 1 the update text and any other index the write text;
        // with id 5, case 1 ends in "Updating batch, batch-id: 5".
        switch (this.caseIndex) {
            case 0:
                return this.repository.appContext + " deleteBatch() : Deleting Batch, batch-id: " + this.batch.id;
            case 1:
                return this.repository.appContext + " updateBatch() : Updating batch, batch-id: " + this.batch.id;
            default:
                return this.repository.appContext + " writeBatch() : Batch-id: " + this.batch.id;
        }
    }
}

/*
 * Supplies one of three doWork() log messages for the sync worker, chosen by the kind fixed at
 * construction: kind 0 for triggered, kind 1 for a bare doWork(): prefix, and any other kind for
 * completed. Each message is produced by passing a new StringBuilder, the worker's i value and a
 * fixed suffix to TextBuilders.appendTwoStrings.
 */
package app.pelrotro.work;

import app.text.TextBuilders;

import com.moengage.pushamp.internal.work.PushAmpSyncWorker;

import kotlin.jvm.functions.Function0;

public final class PelroTroSyncLogSupplier implements Function0 {
    public final int kind;
    public final PushAmpSyncWorker worker;

    public PelroTroSyncLogSupplier(PushAmpSyncWorker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        PushAmpSyncWorker pelroTroSyncWorker;
        switch (kind) {
            case 0: 
                pelroTroSyncWorker = this.worker;
                return TextBuilders.appendTwoStrings(new StringBuilder(), pelroTroSyncWorker.i, " doWork(): PelroTro sync worker triggered");
            case 1: 
                pelroTroSyncWorker = this.worker;
                return TextBuilders.appendTwoStrings(new StringBuilder(), pelroTroSyncWorker.i, " doWork(): ");
        }
        pelroTroSyncWorker = this.worker;
        return TextBuilders.appendTwoStrings(new StringBuilder(), pelroTroSyncWorker.i, " doWork(): PelroTro sync worker completed.");
    }
}

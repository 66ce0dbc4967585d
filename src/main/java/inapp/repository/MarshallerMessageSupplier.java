/*
 * Returns the Marshaller log prefix for reading a test in-app data point from a cursor when kind
 * is 0, and the batch-data prefix for any other kind. table is only null-checked.
 */
package inapp.repository;

import pushbase.logging.CampaignTable;

public final class MarshallerMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CampaignTable table;

    public MarshallerMessageSupplier(final CampaignTable table, int n) {
        this.kind = n;
        this.table = table;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:

                this.table.getClass();
                return "InApp_9.2.1_Marshaller testInAppDataPointFromCursor():";
        }

        this.table.getClass();
        return "InApp_9.2.1_Marshaller batchDataFromCursor():";
    }
}

/*
 * Provides lazy log prefixes for campaign marshalling as a Function0. The id fixed in the
 * constructor chooses which conversion step's label invoke returns, and the stored marshaller is
 * not read.
 */
package pushbase.logging;

import kotlin.jvm.functions.Function0;

import pushstore.CampaignMarshaller;

public final class MarshallingLogger implements Function0 {
    public final CampaignMarshaller marshallingHelper;
    public final int id;

    public MarshallingLogger(final CampaignMarshaller marshallingHelper, final int id) {
        this.id = id;
        this.marshallingHelper = marshallingHelper;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                return "PushBase_9.2.1_MarshallingHelper cursorToTemplateCampaignEntity(): ";
            }
            case 1: {
                return "PushBase_9.2.1_MarshallingHelper templateBundleFromCursor() : ";
            }
            case 2: {
                return "PushBase_9.2.1_MarshallingHelper jsonToBundle() : ";
            }
            // Every id other than 0, 1 or 2, for instance 3, gets the notificationBundleFromCursor
            // prefix.
            default: {
                return "PushBase_9.2.1_MarshallingHelper notificationBundleFromCursor() : ";
            }
        }
    }
}

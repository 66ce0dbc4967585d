/*
 * Returns lazily evaluated log prefixes for the push local repository, one per id fixed at
 * construction. invoke builds no state and only selects a constant string, so the same instance
 * always returns the same text.
 */
package pushbase.logging;

import app.push.PushLocalRepository;

import kotlin.jvm.functions.Function0;

public final class LocalRepositoryLogger implements Function0 {
    public final PushLocalRepository repository;
    public final int id;

    public LocalRepositoryLogger(final PushLocalRepository repository, final int id) {
        this.id = id;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // Several ids share a text: 5 and 13 (doesCampaignExists), 6 and 8 (storeCampaign), and 11
        // and 12 (getCampaignPayloadsForActiveCampaigns). The message therefore cannot tell those
        // call sites apart.
        switch (id) {
            // Taken for any id outside 0 to 15, for example 16 or -1, which all log as
            // isLatestNotification.
            default: {
                return "PushBase_9.2.1_LocalRepositoryImpl isLatestNotification() : ";
            }
            case 0: {
                return "PushBase_9.2.1_LocalRepositoryImpl clearData() : ";
            }
            case 1: {
                return "PushBase_9.2.1_LocalRepositoryImpl getCampaignPayloadForCampaignId() : ";
            }
            case 2: {
                return "PushBase_9.2.1_LocalRepositoryImpl storeCampaignId() : ";
            }
            case 3: {
                return "PushBase_9.2.1_LocalRepositoryImpl doesCampaignExistInInbox() : ";
            }
            case 4: {
                return "PushBase_9.2.1_LocalRepositoryImpl getLastCampaignWithNotificationId() : ";
            }
            case 5: {
                return "PushBase_9.2.1_LocalRepositoryImpl doesCampaignExists() : ";
            }
            case 6: {
                return "PushBase_9.2.1_LocalRepositoryImpl storeCampaign() : ";
            }
            case 7: {
                return "PushBase_9.2.1_LocalRepositoryImpl getTemplatePayloadCursor() : ";
            }
            case 8: {
                return "PushBase_9.2.1_LocalRepositoryImpl storeCampaign() : ";
            }
            case 9: {
                return "PushBase_9.2.1_LocalRepositoryImpl getTemplatePayload() : ";
            }
            case 10: {
                return "PushBase_9.2.1_LocalRepositoryImpl updatePushPermissionRequestCount() : ";
            }
            case 11: {
                return "PushBase_9.2.1_LocalRepositoryImpl getCampaignPayloadsForActiveCampaigns() : ";
            }
            case 12: {
                return "PushBase_9.2.1_LocalRepositoryImpl getCampaignPayloadsForActiveCampaigns() : ";
            }
            case 13: {
                return "PushBase_9.2.1_LocalRepositoryImpl doesCampaignExists() : ";
            }
            case 14: {
                // Unlike the other ids, 14 returns a complete explanatory sentence rather than a
                // prefix ending in a colon.
                return "PushBase_9.2.1_LocalRepositoryImpl updateNotificationClick() : Cannot update click, received time not present";
            }
            case 15: {
                return "PushBase_9.2.1_LocalRepositoryImpl updateNotificationClick() : ";
            }
        }
    }
}

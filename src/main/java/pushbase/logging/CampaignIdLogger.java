/*
 * Builds lazy log messages for the push local repository that end with a captured campaign id. The
 * id given at construction selects which method name prefixes the id.
 */
package pushbase.logging;

import app.push.PushLocalRepository;

import kotlin.jvm.functions.Function0;

public final class CampaignIdLogger implements Function0 {
    /**
     * The campaign id is appended by string concatenation at invoke time, so a null value appears
     * as the literal text "null".
     */
    public final String $campaignId;
    public final PushLocalRepository repository;
    public final int id;

    public CampaignIdLogger(final PushLocalRepository repository, final String $campaignId, final int id) {
        this.id = id;
        this.$campaignId = $campaignId;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            // Any id other than 0 or 1 yields the getTemplatePayload message.
            default: {
                return "PushBase_9.2.1_LocalRepositoryImpl getTemplatePayload() : " + this.$campaignId;
            }
            case 0: {
                return "PushBase_9.2.1_LocalRepositoryImpl getCampaignPayloadForCampaignId() : " + this.$campaignId;
            }
            case 1: {
                return "PushBase_9.2.1_LocalRepositoryImpl getTemplatePayloadCursor() : " + this.$campaignId;
            }
        }
    }
}

// Stand-in for the engagement SDK's campaigns core module handler (com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl),
// which no registry serves: the class the core creates by reflection to learn the module is present. It holds
// nothing and does nothing.
package com.moengage.campaigns.core.internal;

public class CampaignsCoreHandlerImpl {
    public CampaignsCoreHandlerImpl() {
    }
}

/*
 * Callback interface that receives one CampaignLogAction through handle.
 */
package callbacks;

import campaign.CampaignLogAction;

public interface Callback2 {
    void handle(CampaignLogAction val);
}

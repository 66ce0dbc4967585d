/*
 * Builds a log line about a campaign path only when invoke() is called, as a Function0 message
 * supplier like the one Logger2.log accepts. The index given at construction picks the text, and
 * the path is appended as given.
 */
package altedor;

import app.retrofit.InboxTask;

import kotlin.jvm.functions.Function0;

public final class CampaignPathMessage implements Function0 {

    @Override
    public final Object invoke() {
        // Any index other than 0, 1 or 2 falls to default, so 3 and -1 both report that the path
        // exists.
        switch(this.index) {
        case 0:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl isCampaignPathExist() : path for " + this.campaignPath + " not exists";
        case 1:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl deleteCampaign() : " + this.campaignPath;
        case 2:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl isCampaignPathExist() : " + this.campaignPath;
        default:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl isCampaignPathExist() : path for " + this.campaignPath + " exists";
        }
    }

    public final int index;
    public final InboxTask repository;
    public final String campaignPath;

    public CampaignPathMessage(InboxTask repository, String campaignPath, int index) {
    this.index = index;
    this.repository = repository;
    this.campaignPath = campaignPath;
    }
}

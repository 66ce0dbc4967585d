/*
 * Runs one of two jobs for the campaign module held by a CampaignAlteDor, chosen by kind. Kind 0
 * loads the module's stored campaign paths, passes each path whose secondary path has expired to
 * resetCampaignState and reports those campaigns, queues every path, marks the module ready and
 * evaluates stored campaigns. Any other kind calls SdkUtils.cancelNotificationByTag with a key
 * built from each campaign ID, then deletes the module's stored paths and cache. Both jobs take
 * the context, SDK instance and module from the shared evaluator and get the repository through
 * TrackEventTask.getRepository, logging through CampaignHandlerLog kinds 26 to 29 or 3 to 5.
 */
package app.trigger;

import android.content.Context;

import app.evaluator.CampaignPathEvaluator;
import app.models.SdkInstance;
import app.sdk.util.CommonUtils;
import app.campaign2.SdkUtils;
import app.logger.Logger3;
import app.trigger2.TriggeredCampaignRepository;

import campaign.model.CampaignModule;
import campaign.model.CampaignPathInfo;
import campaign.model.TerminationType;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class CampaignEvaluationTask implements Runnable {

    /**
     * Selects the job in run(): 0 loads and evaluates, and every other value, negative ones
     * included, deletes.
     */
    public final int kind;
    public final CampaignAlteDor evaluator;

    public CampaignEvaluationTask(CampaignAlteDor campaignAlteDor, int i) {
        this.kind = i;
        this.evaluator = campaignAlteDor;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CampaignAlteDor campaignAlteDor = this.evaluator;
        SdkInstance sdkInstance = campaignAlteDor.sdkInstance;
        switch (kind) {
            case 0:
                try {
                    EventQueueHolder eventQueueHolder = campaignAlteDor.repository;
                    CampaignModule campaignModule = campaignAlteDor.module;
                    Logger3.log(sdkInstance.logger, 0, null, null, new CampaignHandlerLog(campaignAlteDor, 26), 7);
                    LinkedHashMap cache = TrackEventTask.cache;
                    TriggeredCampaignRepository repository = TrackEventTask.getRepository(campaignAlteDor.context, sdkInstance);

                    List<CampaignPathInfo> pathInfos = repository.getCampaignPathInfos(campaignModule);
                    CampaignPathEvaluator clickHandler = new CampaignPathEvaluator(sdkInstance);
                    // Collects the IDs of campaigns whose secondary path expired; as a set, two
                    // expired paths of the same campaign give one entry, and insertion order is
                    // kept for the failure notice.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    for (CampaignPathInfo campaignPathInfo : pathInfos) {
                        Logger3.log(sdkInstance.logger, 0, null, null, new PathDeleteLogSupplier(campaignAlteDor, campaignPathInfo, 1), 7);
                        if (clickHandler.hasSecondaryPathExpired(campaignPathInfo)) {
                            Logger3.log(sdkInstance.logger, 0, null, null, new CampaignHandlerLog(campaignAlteDor, 27), 7);
                            linkedHashSet.add(campaignPathInfo.campaignId);
                            campaignAlteDor.resetCampaignState(campaignPathInfo);
                        }
                        // Every path is queued, expired ones included after their state reset;
                        // with paths A (expired), B and A (expired), all three are added while the
                        // set holds only A.
                        eventQueueHolder.addCampaignPath(campaignPathInfo);
                    }
                    // The module is marked ready only after all paths are added, and the failure
                    // notice and stored-campaign evaluation follow in that order; when no path
                    // expired, no notice is sent.
                    eventQueueHolder.markModuleReady(campaignModule);
                    if (!linkedHashSet.isEmpty()) {

                        eventQueueHolder.notifyCampaignEvaluationFailed(campaignModule, TerminationType.SECONDARY_PATH_TIME_EXPIRED, linkedHashSet);
                    }
                    campaignAlteDor.evaluateStoredCampaigns();
                    Logger3.log(sdkInstance.logger, 0, null, null, new CampaignHandlerLog(campaignAlteDor, 28), 7);
                    return;
                } catch (Throwable throwable) {
                    Logger3.log(sdkInstance.logger, 1, throwable, null, new CampaignHandlerLog(campaignAlteDor, 29), 4);
                    return;
                }

            default:
                try {
                    Context context = campaignAlteDor.context;
                    CampaignModule campaignModule = campaignAlteDor.module;
                    Logger3.log(sdkInstance.logger, 0, null, null, new CampaignHandlerLog(campaignAlteDor, 3), 7);
                    TriggeredCampaignRepository repository = TrackEventTask.getRepository(context, sdkInstance);

                    // The IDs are read before the paths are deleted below.
                    List<String> campaignIds = repository.getCampaignIds(campaignModule);

                    for (String campaignId : campaignIds) {
                        // A throw from a cancel call jumps to the catch, so the paths and the
                        // module cache stay undeleted.
                        SdkUtils.cancelNotificationByTag(context, CommonUtils.buildCampaignKey(campaignId, sdkInstance));
                    }
                    repository.deleteCampaignPaths(campaignModule);
                    campaignAlteDor.repository.deleteModuleCache(campaignModule);
                    Logger3.log(sdkInstance.logger, 0, null, null, new CampaignHandlerLog(campaignAlteDor, 4), 7);
                    return;
                } catch (Throwable throwable) {
                    Logger3.log(sdkInstance.logger, 1, throwable, null, new CampaignHandlerLog(campaignAlteDor, 5), 4);
                    return;
                }
        }
    }

}

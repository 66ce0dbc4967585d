/*
 * Packs a receiver, two arguments and a kind into one Kotlin Function0 whose invoke() casts the
 * three objects to the types that kind expects. Most kinds build a log message for campaign
 * evaluation, card sync, in-app actions, delivery, eligibility, lifecycle, meta sync or view
 * handling. Kind 6 instead forwards an order product and option to a view's click listener and
 * returns Unit, and kinds 8 and 9 return whatever the statically imported cleanedPeerCertificates
 * and cleanedHandshakeCertificates produce. Since all three values are stored as Object, each
 * caller must pair a kind with matching types.
 */
package app.trigger;

import action.Action;

import app.actions.UserAttributeAction;
import app.controller.SyncTimeProvider;
import app.dispatch2.ClickHandler;
import app.display.LifecycleType;
import app.display.TerminationReason;
import app.inapp3.CampaignEvaluationListener;
import app.inapp3.DeliveryLogger;
import app.inapp3.Evaluator;
import app.inapp3.InAppController;
import app.inapp3.StorageHandler;
import app.models.EventData;
import app.orders.cells.OrderOptionView;
import app.state.CardSyncListener;
import campaign.model.CampaignModule;
import campaign.model.CampaignPathInfo;
import campaign.model.TerminationType;
import campaign.model.TriggerPoint;

import app.inapp.CampaignMeta;
import app.inapp.CampaignState;
import campaign.CampaignWrapper;

import repository.CardRepository;

import app.inapp3.ActionHandler;

import com.elmerio.models.OrderProduct;

import inapp.config.InAppConfigMeta;
import inapp.sync.ColorUtils;
import inapp.sync.InAppMetaSyncManager;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nudge.NudgePosition;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import static app.trigger.PinnedCertificates.*;

import org.json.JSONArray;

import campaign.CampaignPayload;
import app.sync.SyncType;

public final class MultiModuleLogSupplier implements Function0 {

    /**
     * arg1 and arg2 hold the kind-specific arguments; their expected types are fixed only by the
     * cast in the matching case of invoke().
     */
    public final Object arg1;
    public final Object arg2;
    /**
     * Any value not matched by cases 0 to 22 reaches the default branch, which expects a
     * StorageHandler, a String and a Set.
     */
    public final int kind;
    public final Object receiver;

    /**
     * Fixes kind 3 and stores pathInfo in arg1 and triggerPoint in arg2, the reverse of the
     * parameter order; case 3 reads them back the same way, so the stored order must stay in step
     * with that case.
     */
    public MultiModuleLogSupplier(ClickHandler receiver, TriggerPoint triggerPoint, CampaignPathInfo pathInfo) {
        this.kind = 3;
        this.receiver = receiver;
        this.arg2 = triggerPoint;
        this.arg1 = pathInfo;
    }

    /**
     * General constructor: receiver, arg1 and arg2 must have the types the chosen kind casts them
     * to, or invoke() throws ClassCastException; null values pass the casts but fail wherever a
     * case dereferences them.
     */
    public MultiModuleLogSupplier(Object receiver, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        // Casts happen only inside the chosen case, so mismatched objects are not detected at
        // construction but only when invoke() runs.
        switch (this.kind) {
            case 0:
                CampaignAlteDor campaignAlteDor = (CampaignAlteDor) this.receiver;
                CampaignPathInfo campaignPathInfo = (CampaignPathInfo) this.arg1;
                TriggerPoint triggerPoint = (TriggerPoint) this.arg2;
                // The receiver serves only for the getClass() null check; the path and trigger
                // point are printed through their string forms, null ones as "null".
                campaignAlteDor.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateCampaignAndResetPathIfRequired() : " + campaignPathInfo + ", " + triggerPoint;
            case 1:
                CampaignAlteDor pendingEvaluator = (CampaignAlteDor) this.receiver;
                String campaignId = (String) this.arg1;
                TriggerPoint pendingTriggerPoint = (TriggerPoint) this.arg2;
                pendingEvaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluatePendingEventsAndCampaigns() : processing " + campaignId + ", " + pendingTriggerPoint;
            case 2:
                CampaignPathManager campaignPathManager = (CampaignPathManager) this.receiver;
                JSONArray filters = (JSONArray) this.arg1;
                String filterOperator = (String) this.arg2;
                campaignPathManager.getClass();
                return "AlteDor_2.1.0_CampaignPathManager buildSecondaryTriggeredPath() : filters = " + filters + ", filterOperator = " + filterOperator;
            case 3:
                ClickHandler clickHandler = (ClickHandler) this.receiver;
                TriggerPoint evaluatedTriggerPoint = (TriggerPoint) this.arg2;
                CampaignPathInfo evaluatedPathInfo = (CampaignPathInfo) this.arg1;
                clickHandler.getClass();
                return "AlteDor_2.1.0_Evaluator evaluateCampaign() : triggerPoint = " + evaluatedTriggerPoint + ", pathInfo = " + evaluatedPathInfo;
            case 4:
                EventQueueHolder eventQueueHolder = (EventQueueHolder) this.receiver;
                CampaignModule campaignModule = (CampaignModule) this.arg1;
                // The map of campaign IDs is printed whole through its string form.
                Map campaignIds = (Map) this.arg2;
                eventQueueHolder.getClass();
                return "AlteDor_2.1.0_ModuleCacheManager notifyCampaignEvaluationSuccess() : module = " + campaignModule + ", campaignIds = " + campaignIds;
            case 5:
                EventQueueHolder pendingEventsHolder = (EventQueueHolder) this.receiver;
                CampaignModule eventModule = (CampaignModule) this.arg1;
                EventData eventData = (EventData) this.arg2;
                pendingEventsHolder.getClass();
                return "AlteDor_2.1.0_ModuleCacheManager addEventToPendingEvents() : module = " + eventModule + ", event = " + eventData;
            case 6:
                OrderOptionView orderOptionView = (OrderOptionView) this.receiver;
                OrderProduct orderProduct = (OrderProduct) this.arg1;
                String option = (String) this.arg2;
                // With no listener set, the click is dropped and Unit is still returned; otherwise
                // the listener gets the product first and the option second.
                Function2 listener = orderOptionView.onOrderOptionClick;
                if (listener != null) {
                    listener.invoke(orderProduct, option);
                }
                return Unit.INSTANCE;
            case 7:
                CardRepository cardRepository = (CardRepository) this.receiver;
                SyncType cardSyncType = (SyncType) this.arg1;
                kotlinx.serialization.json.JsonObject identifiers = (kotlinx.serialization.json.JsonObject) this.arg2;
                // String.valueOf turns a null sync type or identifiers object into "null" instead
                // of throwing.
                String typeText = String.valueOf(cardSyncType);

                String identifiersText = String.valueOf(identifiers);
                // The last sync time and sync interval are read from the repository's provider
                // each time the message is built, so the log shows their values at that moment.
                SyncTimeProvider syncTimeProvider = cardRepository.syncTimeProvider;
                return "CardsCore_3.1.1_CardRepository syncCards() : Will try to sync cards, type: " + typeText + " identifiers: " + identifiersText + ", Last Sync Time: " + syncTimeProvider.getLastSyncTime() + ",  Sync Interval: " + syncTimeProvider.getSyncInterval();
            case 8:
                // Kinds 8 and 9 only delegate, returning the helper's result as is with no log
                // text added here.
                return cleanedPeerCertificates((CertificatePinner) this.receiver, (List) this.arg1, (String) this.arg2);
            case 9:
                return cleanedHandshakeCertificates((CertificatePinner) this.receiver, (Handshake) this.arg1, (Address) this.arg2);
            case 10:
                ActionHandler actionHandler = (ActionHandler) this.receiver;
                Action action = (Action) this.arg1;
                String copyCampaignId = (String) this.arg2;
                actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler copyAction() : " + action + ", Campaign Id: " + copyCampaignId;
            case 11:
                ActionHandler attributeHandler = (ActionHandler) this.receiver;
                UserAttributeAction attributeAction = (UserAttributeAction) this.arg1;
                String attributeCampaignId = (String) this.arg2;
                attributeHandler.getClass();
                return "InApp_9.2.1_ActionHandler trackUserAttribute() : " + attributeAction + ", Campaign Id: " + attributeCampaignId;
            case 12:
                DeliveryLogger deliveryLogger = (DeliveryLogger) this.receiver;
                CampaignWrapper campaignWrapper = (CampaignWrapper) this.arg1;
                String reason = (String) this.arg2;
                StringBuilder sb = new StringBuilder("InApp_9.2.1_DeliveryLogger updateStatForCampaign() : Campaign-id: ");
                deliveryLogger.getClass();
                // The campaign ID comes from the wrapper's meta, whereas kind 13 reads it straight
                // from a CampaignPayload; both pass the builder, the ID, a separator and the
                // reason to ColorUtils.appendAll.
                return ColorUtils.appendAll(sb, campaignWrapper.campaignMeta.campaignId, ", reason: ", reason);
            case 13:
                DeliveryLogger payloadLogger = (DeliveryLogger) this.receiver;
                CampaignPayload campaignPayload = (CampaignPayload) this.arg1;
                String payloadReason = (String) this.arg2;
                StringBuilder payloadBuilder = new StringBuilder("InApp_9.2.1_DeliveryLogger updateStatForCampaign() : Campaign-id: ");
                payloadLogger.getClass();
                return ColorUtils.appendAll(payloadBuilder, campaignPayload.campaignId, ", reason: ", payloadReason);
            case 14:
                DeliveryLogger impressionLogger = (DeliveryLogger) this.receiver;
                CampaignPayload impressionPayload = (CampaignPayload) this.arg1;
                TerminationReason statusCode = (TerminationReason) this.arg2;
                impressionLogger.getClass();
                return "InApp_9.2.1_DeliveryLogger logImpressionStageFailure() : Campaign-id: " + impressionPayload.campaignId + ", status code: " + statusCode;
            case 15:
                Evaluator evaluator = (Evaluator) this.receiver;
                CampaignWrapper listCampaign = (CampaignWrapper) this.arg1;
                TerminationReason terminationReason = (TerminationReason) this.arg2;
                evaluator.getClass();
                // name() is called on the reason, so a null reason throws NullPointerException
                // here, while kind 14 concatenates its reason and would print "null".
                return "InApp_9.2.1_Evaluator getEligibleCampaignFromList() : Cannot show campaign: " + listCampaign.campaignMeta.campaignId + " reason: " + terminationReason.name();
            case 16:
                Evaluator displayEvaluator = (Evaluator) this.receiver;
                CampaignMeta campaignEvaluationData = (CampaignMeta) this.arg1;
                CampaignState campaignState = (CampaignState) this.arg2;
                displayEvaluator.getClass();
                // The message spans three lines: the campaign ID, then the whole meta, then the
                // state.
                return "InApp_9.2.1_Evaluator isCampaignEligibleForDisplay() : Evaluating: " + campaignEvaluationData.campaignId + "\n Campaign meta: " + campaignEvaluationData + " \n State: " + campaignState;
            case 17:
                Evaluator eligibilityEvaluator = (Evaluator) this.receiver;
                CampaignMeta campaignMeta = (CampaignMeta) this.arg1;
                String target = (String) this.arg2;
                StringBuilder messageBuilder = new StringBuilder("InApp_9.2.1_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: ");
                eligibilityEvaluator.getClass();
                return ColorUtils.appendAll(messageBuilder, campaignMeta.campaignId, " reason: cannot show in-app on ", target);
            case 18:
                InAppController inAppController = (InAppController) this.receiver;
                InAppConfigMeta inAppConfigMeta = (InAppConfigMeta) this.arg1;
                LifecycleType lifecycleEvent = (LifecycleType) this.arg2;
                inAppController.getClass();
                return "InApp_9.2.1_InAppController notifyLifecycleChange() : Will try to notify listeners, campaignId: " + inAppConfigMeta.campaignId + ", lifecycle event: " + lifecycleEvent;
            case 19:
                InAppController scheduleController = (InAppController) this.receiver;
                CampaignPayload scheduledPayload = (CampaignPayload) this.arg1;
                CampaignWrapper scheduledCampaign = (CampaignWrapper) this.arg2;
                scheduleController.getClass();
                // The delay comes from the wrapper in arg2 through
                // campaignMeta.getDisplayControl().getDelaySeconds(), while the ID comes from the
                // payload in arg1.
                return "InApp_9.2.1_InAppController scheduleInApp(): Try to schedule an in-app campaign for campaignId: " + scheduledPayload.campaignId + " after delay: " + scheduledCampaign.campaignMeta.getDisplayControl().getDelaySeconds();
            case 20:
                InAppMetaSyncManager inAppMetaSyncManager = (InAppMetaSyncManager) this.receiver;
                CardSyncListener cardSyncListener = (CardSyncListener) this.arg1;
                SyncType syncType = (SyncType) this.arg2;
                inAppMetaSyncManager.getClass();
                // The listener object itself is printed through its string form, not any field of
                // it.
                return "InApp_9.2.1_MetaSyncManager syncMeta() : " + cardSyncListener + ", syncType: " + syncType;
            case 21:
                CampaignEvaluationListener campaignEvaluationListener = (CampaignEvaluationListener) this.receiver;
                TerminationType terminationType = (TerminationType) this.arg1;
                Set set = (Set) this.arg2;
                campaignEvaluationListener.getClass();
                // The termination type and the set of campaign IDs are printed through their
                // string forms.
                return "InApp_9.2.1_TriggeredInAppHandler onCampaignEvaluationFailed() : " + terminationType + ", " + set;
            case 22:
                StorageHandler storageHandler = (StorageHandler) this.receiver;
                NudgePosition nudgePosition = (NudgePosition) this.arg1;
                CampaignPayload visiblePayload = (CampaignPayload) this.arg2;
                storageHandler.getClass();
                return "InApp_9.2.1_ViewHandler addInAppToViewHierarchy(): another campaign visible at the position: " + nudgePosition + ", cannot show campaign " + visiblePayload.campaignId;
            default:
                StorageHandler dismissHandler = (StorageHandler) this.receiver;
                String removedKey = (String) this.arg1;
                Set remainingCache = (Set) this.arg2;
                dismissHandler.getClass();
                // Logs the size of the remaining set; removing key k with two entries left gives
                // "... after removing k is 2", and a null set throws NullPointerException.
                return "InApp_9.2.1_ViewHandler removeAutoDismissRunnable() : remaining cache size for activity after removing " + removedKey + " is " + remainingCache.size();
        }
    }
}

/*
 * Serves as one index-driven supplier for several modules. Most indexes return a fixed log message
 * for cards, lifecycle, condition evaluation or module loading. A few compute a value instead:
 * they load the CyvoVio handler by reflection, compare the app theme, or build a lookup map of
 * character directionalities. The index is fixed at construction and read only in invoke(), so an
 * instance always takes the same branch. Case 6 builds a case 7 supplier to log its own failure,
 * so those two indexes work as a pair.
 */
package app.cards;

import app.logger.Logger2;

import app.logger.Logger3;
import app.trigger.EventQueueHolder;

import campaign.model.CampaignModule;

import kotlin.Lazy;

import com.moengage.geofence.internal.GeofenceHandlerImpl;
import com.moengage.inbox.ui.internal.CyvoVioHandlerImpl;
import com.elmerio.domain.responseHandler.ErrorType;

import app.util4.AppStyleConfig;

import java.util.LinkedHashMap;
import java.util.Set;

import inbox.InboxUiHandlerHolder;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import lifecycle.FolderInfo;

import geofence.GeofenceHandlerHolder;

public final class CardHelperLogSupplier implements Function0<Object> {
    public final int index;

    /**
     * Always selects index 9, whose message names CampaignModule.IN_APP, whatever holder is
     * passed.
     */
    public CardHelperLogSupplier(EventQueueHolder eventQueueHolder) {
        this.index = 9;
        CampaignModule campaignModule = CampaignModule.IN_APP;
    }

    /**
     * Callers pick the branch of invoke() directly; indexes above 28 and negative ones all reach
     * the default geofence message.
     */
    public CardHelperLogSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "CardsCore_3.1.1_CardHelperInternal trackCardClicked() : ";
            case 1:
                return "CardsCore_3.1.1_CardHelperInternal getCardForCategory() : ";
            case 2:
                return "CardsCore_3.1.1_CardHelperInternal deleteCard() : ";
            case 3:
                return "CardsCore_3.1.1_CardHelperInternal onInboxOpen() : ";
            case 4:
                return "CardsCore_3.1.1_CardModuleManager initialiseModule() : Initialising Cards module";
            case 5:
                return "CardsCore_3.1.1_CardModuleManager onAppBackground() : ";
            case 6:
                // Returns a new CyvoVioHandlerImpl, or null when instantiation throws or yields
                // another type.
                CyvoVioHandlerImpl cyvoVioHandlerImpl = null;
                // Any Throwable during reflective creation is caught and logged through a case 7
                // supplier, and the result stays null, so callers must treat null as the handler
                // being absent.
                try {
                    Object newInstance = CyvoVioHandlerImpl.class.newInstance();
                    if (newInstance instanceof CyvoVioHandlerImpl) {
                        cyvoVioHandlerImpl = (CyvoVioHandlerImpl) newInstance;
                    }
                } catch (Throwable unused) {
                    Logger3 logger = Logger3.defaultLogger;
                    Logger2.log(3, null, null, new CardHelperLogSupplier(7), 6);
                }
                return cyvoVioHandlerImpl;
            case 7:
                // Reading the static handler field forces InboxUiHandlerHolder to be initialised
                // before the message is returned.
                Lazy lazyValue = InboxUiHandlerHolder.handler;
                return "Core_CyvoVioManager loadHandler() : CyvoVio module not found";
            case 8:
                // Returns a Boolean, not a message: true only when the configured theme type is
                // Laverne. Indexes 26 and 27 compute the same check.
                return AppStyleConfig.themeType == com.elmerio.models.appArchitecture.AppData.ThemeType.Laverne;
            case 9:
                // The module is appended by string concatenation, so the text ends with the enum
                // constant's toString() form.
                return "AlteDor_2.1.0_ModuleCacheManager addModuleForCampaignEvaluation() : module = " + CampaignModule.IN_APP;
            case 10:
                return "AlteDor_2.1.0_Utils evaluateCondition(): loading kmm condition-evaluator";
            case 11:
                return "AlteDor_2.1.0_Utils evaluateCondition(): loading java condition-evaluator";
            case 12:
                // Returns whatever getMap2() on ErrorType.Network.ClientSide yields, not a string.
                return ErrorType.Network.ClientSide.getMap2();
            case 13:
                java.util.List abstractList = CharDirectionality.getEntries();
                // Sizes the map from the entry count so that it does not rehash while filling,
                // with a floor of 16. For example, 30 entries give mapCapacity 41, while 2 entries
                // give 3, which is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(abstractList, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object obj : abstractList) {
                    // Keys each directionality by its integer value, in the order getEntries()
                    // returns them; a later entry with a duplicate value would replace the earlier
                    // one.
                    linkedHashMap.put(((CharDirectionality) obj).getValue(), obj);
                }
                return linkedHashMap;
            case 14:
                // Indexes 14 to 25 return lifecycle manager messages. Each first reads
                // FolderInfo.observers, which initialises that class but leaves the returned text
                // unchanged.
                Set set = FolderInfo.observers;
                return "Core_LifecycleManager registerForObservers() : ";
            case 15:
                Set set2 = FolderInfo.observers;
                return "Core_LifecycleManager onAppForeground() : Executing App foreground task";
            case 16:
                Set set3 = FolderInfo.observers;
                return "Core_LifecycleManager onAppForeground() : Executed App foreground task";
            case 17:
                Set set4 = FolderInfo.observers;
                return "Core_LifecycleManager onAppBackground() : Executing App background task";
            case 18:
                Set set5 = FolderInfo.observers;
                return "Core_LifecycleManager onAppBackground() : Executed App background task";
            case 19:
                Set set6 = FolderInfo.observers;
                return "Core_LifecycleManager notifyListeners() : ";
            case 20:
                Set set7 = FolderInfo.observers;
                return "Core_LifecycleManager registerForApplicationLifecycle() : ";
            case 21:
                Set set8 = FolderInfo.observers;
                return "Core_LifecycleManager registerActivityLifecycleObserver() : ";
            case 22:
                Set set9 = FolderInfo.observers;
                return "Core_LifecycleManager addObserver() : ";
            case 23:
                Set set10 = FolderInfo.observers;
                return "Core_LifecycleManager onAppForeground() : Application in foreground.";
            case 24:
                Set set11 = FolderInfo.observers;
                return "Core_LifecycleManager onAppForeground() : ";
            case 25:
                Set set12 = FolderInfo.observers;
                return "Core_LifecycleManager onAppBackground() : Application goes to background.";
            case 26:
                return AppStyleConfig.themeType == com.elmerio.models.appArchitecture.AppData.ThemeType.Laverne;
            case 27:
                return AppStyleConfig.themeType == com.elmerio.models.appArchitecture.AppData.ThemeType.Laverne;
            case 28:
                return "CardsCore_3.1.1_ParsingUtils syncIntervalFromJson() : ";
            default:
                // Every index not matched above, whether 29 and beyond or negative, returns the
                // missing-geofence message after touching GeofenceHandlerHolder.handler, which
                // initialises that holder class.
                GeofenceHandlerImpl geofenceHandlerImpl = GeofenceHandlerHolder.handler;
                return "Core_GeoManager loadHandler() :  Geofence module not found.";
        }
    }
}

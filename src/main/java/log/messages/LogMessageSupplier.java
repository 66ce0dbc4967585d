/*
 * No-argument function object that yields one value chosen by an integer id fixed at construction.
 * Most ids produce a fixed log message string, so a logger can hold the supplier and build the
 * text only when invoke runs. A few ids return something else instead: a Boolean theme check, the
 * current time, or a reflectively created card UI handler. Because invoke is typed as Object, each
 * caller must know which kind of result its id yields.
 */
package log.messages;

import app.logger.Logger3;
import app.text.TextBuilders;
import app.util4.AppStyleConfig;
import app.dispatch3.InAppConstants;
import inapp.config.InAppConfigMeta;
import inapp.repository.LocalRepositoryImpl;

import app.flow4.LazyValue;
import cardsui.CardUiHandlerHolder;
import rtt.RttModuleHolder;
import app.security.SecurityHandlerHolder;

import com.moengage.cards.core.internal.CardHandlerImpl;
import com.moengage.cards.ui.internal.CardUIHandlerImpl;
import com.moengage.rtt.internal.RttHandleImpl;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.models.appArchitecture.AppData;

import java.time.Instant;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {

    /**
     * Selects the branch taken in invoke. Ids 0 to 28 have their own branches, and any other value
     * falls through to the default message.
     */
    public final int messageId;

    /**
     * The repository argument is not read. This constructor always fixes the id at 20, which
     * selects the batch-size message.
     */
    public LogMessageSupplier(LocalRepositoryImpl repository) {
        this.messageId = 20;
    }


    public LogMessageSupplier(int i) {
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        // Ids 5 and 6 return a Boolean, 12 returns an Instant, 3 returns a CardUIHandlerImpl or
        // null, and every other id returns a String.
        int id = messageId;
        switch (id) {
            case 0 -> {
                // The static handler is read before the message is returned, but its value does
                // not affect the result.
                CardHandlerImpl impl = CoreModuleHolder.cardHandler;
                return "Core_CardManager loadHandler() : Card module not found.";
            }

            case 1 -> {
                CardHandlerImpl impl = CoreModuleHolder.cardHandler;
                return "Core_CardManager syncCampaignsIfRequired(): ";
            }

            case 2 -> {
                return "addAttribute() : ";
            }

            case 3 -> {
                CardUIHandlerImpl impl = null;
                try {
                    // Creates the handler by reflection through its no-argument constructor. Any
                    // failure, including a missing class or constructor, is caught below rather
                    // than propagated to the caller.
                    java.lang.Object obj = CardUIHandlerImpl.class.newInstance();
                    if (obj instanceof CardUIHandlerImpl) {
                        impl = (CardUIHandlerImpl) obj;
                        return impl;
                    }
                    // Reached only if the created object is not a CardUIHandlerImpl, so the caller
                    // gets null instead of a wrong type.
                    return null;

                } catch (Throwable exception) {

                    Logger3 logger = Logger3.defaultLogger;
                    // Logs through a nested supplier with id 4, so the recorded text is the card
                    // UI module-not-found message. The message is built only if the logger calls
                    // invoke.
                    Logger3.print(3, null, null, new LogMessageSupplier(4), 6);
                    // impl is assigned only after a successful instanceof check, so on this
                    // failure path it is still null and the caller receives null.
                    return impl;
                }
            }

            case 4 -> {
                LazyValue impl = CardUiHandlerHolder.handler;
                return "Core_CardUIManager loadHandler() : CardsUI module not found";
            }

            case 5 -> {
                int flags = MainActivity.NO_FLAGS;
                // Returns a Boolean that is true only when the configured theme type is Laverne.
                // Id 6 gives the same answer without the conditional expression.
                return AppStyleConfig.INSTANCE.getThemeType() == AppData.ThemeType.Laverne ? true : false;
            }

            case 6 -> {
                return AppStyleConfig.INSTANCE.getThemeType() == AppData.ThemeType.Laverne;
            }

            case 7 -> {
                RttHandleImpl impl = RttModuleHolder.handler;
                return "Core_RttManager loadHandler() : Rtt module not found";
            }

            case 8 -> {
                InAppConfigMeta impl = InAppConstants.configMeta;
                return "InApp_9.2.1_InAppGlobalCache getAllVisibleInAppForInstance() : ";
            }

            case 9 -> {
                InAppConfigMeta impl = InAppConstants.configMeta;
                return "InApp_9.2.1_InAppGlobalCache cacheVisibleCampaignViewInRequired() : ";
            }

            case 10 -> {
                InAppConfigMeta impl = InAppConstants.configMeta;
                return "InApp_9.2.1_InAppGlobalCache cacheVisibleCampaignViewInRequired() : platform type is not tv";
            }

            case 11 -> {
                return "RichPush_6.2.1_PayloadParser parseTemplate() : ";
            }

            case 12 -> {
                // Returns the current time at the moment invoke runs, not at construction, so each
                // call gives a fresh Instant.
                return Instant.now();
            }

            case 13 -> {
                return "Core_DataUtils getDeviceId() : ";
            }

            case 14 -> {
                return "Core_DataUtils writeDataPointToStorage(): isStorageAndAPICallEnabled: false";
            }

            case 15 -> {
                return "Core_DataUtils getDeviceInfo(): ";
            }

            case 16 -> {
                return "Core_DataUtils getDeviceInfo(): device info tracking disabled.";
            }

            case 17 -> {
                return "Core_DataUtils getDeviceInfo(): data tracking opted out";
            }

            case 18 -> {
                return "getActivities() : ";
            }

            case 19 -> {
                // Unlike the fixed messages, this text is built on each call by joining the
                // current SecurityHandlerHolder.tag with the suffix.
                return TextBuilders.appendTwoStrings(new StringBuilder(), SecurityHandlerHolder.tag, " loadHandler() : Security module not found");
            }

            case 20-> {
                return "InApp_9.2.1_LocalRepositoryImpl getTestInAppDataPoints(): Batch Size 100";
            }

            case 21 -> {
                return "RTT_4.1.0_BackgroundSyncManager scheduleBackgroundSync() : Not scheduling background sync.";
            }

            case 22 -> {
                return "RTT_4.1.0_BackgroundSyncManager scheduleBackgroundSync() : ";
            }

            case 23 -> {
                return "RTT_4.1.0_BackgroundSyncManager scheduleFetchWork() :";
            }

            case 24 -> {
                return "RTT_4.1.0_BackgroundSyncManager scheduleFetchWork() : complete";
            }

            case 25 -> {
                return "RTT_4.1.0_BackgroundSyncManager syncCampaigns() : ";
            }

            case 26 -> {
                return "RTT_4.1.0_BackgroundSyncManager syncCampaigns() : cannot trigger background sync, app is in foreground.";
            }

            case 27 -> {
                return "RTT_4.1.0_RttModuleManager setupOnAppForeground() : Starting setup for Rtt module";
            }

            case 28 -> {
                return "RTT_4.1.0_RttModuleManager onAppBackground() : ";
            }

            default -> {
                // Catches every id not listed above, including negative ids.
                return "RTT_4.1.0_Utils evaluateCondition(): loading kmm condition-evaluator";
            }
        }
    }
}

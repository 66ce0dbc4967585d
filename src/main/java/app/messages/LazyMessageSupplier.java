/*
 * Maps an integer kind to a value produced only when invoke is called, such as the message handed
 * to Logger3.print. Most kinds return a fixed string. Kinds 2, 3 and 15 return null, and kind 4
 * throws. Kind 16 builds the campaigns core handler by reflection and, when that fails, logs
 * through a kind-17 supplier. Any other kind, including negatives and values above 28, yields a
 * Boolean theme check instead of a string.
 */
package app.messages;

import app.flows.CartLoadCallback;
import app.flows.ValidationResult;

import app.logging.Logger2;

import app.validation.CampaignValidator;
import app.validation.ViewModelDelegate;

import com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl;
import com.moengage.core.internal.push.pushamp.PushAmpHandler;
import com.moengage.richnotification.internal.RichNotificationHandlerImpl;
import com.elmerio.models.appArchitecture.AppData;

import kotlin.jvm.functions.Function0;

import app.logger.Logger3;

import core.repository.DatabaseMigrationHelper;

import app.notification.rich.RichNotificationUtils;

import app.util4.AppStyleConfig;

import app.cart.CartLoadHolder;

import app.flow4.LazyValue;

import app.campaigns.CampaignsHandlerHolder;

/**
 * Supplies log messages and lazily loaded values; {@code kind} selects which one.
 */
public final class LazyMessageSupplier implements Function0 {
    /**
     * Fixed at construction, so every invoke on one instance takes the same switch branch.
     */
    public final int kind;

    public LazyMessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Stays null unless kind 16 creates and type-checks an instance, so a failed creation
        // returns null.
        CampaignsCoreHandlerImpl impl = null;
        switch (kind) {
            case 0:
                {
                    // The holder field is read before returning, but the returned message does not
                    // depend on it.
                    PushAmpHandler handler = PelroTroManager.handler;
                    return "Core_PelroTroManager loadHandler() : Push Amp Module not found.";
                }
            case 1:
                {
                    RichNotificationHandlerImpl handler = RichNotificationUtils.handler;
                    return "PushBase_9.2.1_RichNotificationManager loadHandler() : RichNotification module not found.";
                }
            case 2:
                {
                    // This kind returns null, so a caller gets no message or value from it.
                    ValidationResult local = CampaignValidator.local;
                    return null;
                }
            case 3:
                {
                    ValidationResult local = ViewModelDelegate.local;
                    return null;
                }
            case 4:
                // Thrown rather than returned, so any caller that evaluates a kind-4 supplier
                // fails at that point and never receives a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                return "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found.";
            case 6:
                return "Core_AdIdHelper getAdvertisementInfo() : Google Play Services repairing.";
            case 7:
                // Kinds 7 to 12, 20 and 28 return text ending in a separator with no detail after
                // it.
                return "Core_AdIdHelper getAdvertisementInfo() : ";
            case 8:
                return "Core_AnalyticsParser userSessionToJson() : ";
            case 9:
                return "Core_AnalyticsParser trafficSourceToJson() : ";
            case 10:
                return "deleteSyncedCrashes(): ";
            case 11:
                return "saveSyncedCrashData(): ";
            case 12:
                return "saveCrashTrace(): ";
            case 13:
                return "PushBase_9.2.1_NavigationAction writeToParcel()";
            case 14:
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : Closing cursor";
            case 15:
                {
                    CartLoadCallback callback = CartLoadHolder.callback;
                    return null;
                }
            case 16:
                // Loads the campaigns core module; logs and returns null when it is missing.
                try {
                    // Class.newInstance runs the no-argument constructor, and anything it throws
                    // lands in the Throwable catch below. That includes a linkage error when the
                    // class itself cannot be resolved.
                    Object o = CampaignsCoreHandlerImpl.class.newInstance();
                    // The instanceof guard means a mismatched result leaves impl null instead of
                    // raising ClassCastException.
                    if (o instanceof CampaignsCoreHandlerImpl) {
                        impl = (CampaignsCoreHandlerImpl) o;
                    }
                } catch (Throwable e) {
                    Logger3 logger = Logger3.defaultLogger;
                    // The failure text is deferred to a new kind-17 supplier, so that string is
                    // produced only if the logger invokes it.
                    Logger3.print(3, null, null, new LazyMessageSupplier(17), 6);
                }
                // Returns the new handler on success and null on failure; each kind-16 call
                // attempts a fresh instance.
                return impl;
            case 17:
                {
                    LazyValue value = CampaignsHandlerHolder.instance;
                    return "Core_CampaignsCoreManager loadHandler() : CampaignsCore module not found";
                }
            case 18:
                return "RichPush_6.2.1_DefaultActionUpdater updateDefaultAction() : Not a valid default action.";
            case 19:
                return "RichPush_6.2.1_RichPushTimerUtils dismissNotificationOnTimerExpiry(): Dismiss Notification on Timer Expiry";
            case 20:
                return "RichPush_6.2.1_RichPushTimerUtils cancelAlarmIfAny(): ";
            case 21:
                return "RichPush_6.2.1_RichPushTimerUtils setUpTimerAndProgressComponents(): endTime is -1";
            case 22:
                return "setProgressUpdateProperties() : total Duration  left is in notin the range of 15 minutes to 12 hours.";
            case 23:
                return "RichPush_6.2.1_RichPushUtils clearNotificationsAndCancelAlarms() : NotificationId is Blank";
            case 24:
                return "RichPush_6.2.1_RichPushUtils getTemplateLayout() : Big layout selected";
            case 25:
                return "RichPush_6.2.1_RichPushUtils getTemplateLayout() : Big small selected";
            case 26:
                return "RichPush_6.2.1_RichPushUtils getDecoratedStyleTemplateLayout(): Small layout selected";
            case 27:
                return "RichPush_6.2.1_RichPushUtils getDecoratedStyleTemplateLayout(): Default layout selected";
            case 28:
                return "RichPush_6.2.1_RichPushUtils onLogout() : ";
            // Every kind not listed above ends up here and returns a boxed Boolean instead of a
            // string. It is true only when the app theme type is Laverne; for example, kind 29 or
            // kind -1 gives this result.
            default:
                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;
        }
    }

    /**
     * The loader argument is ignored, and the instance is always fixed to kind 14, the
     * cursor-closing message of the attribute cache migration.
     */
    public LazyMessageSupplier(DatabaseMigrationHelper loader) {
        kind = 14;
    }
}

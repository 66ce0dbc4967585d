/*
 * Supplies one of many fixed values chosen by variant, mostly constant log texts for in-app view
 * handling and push handling. Variants 8 and 9 instead compute on each call whether the current
 * app theme is Laverne and return a Boolean. Variant 10 raises a compose runtime error instead of
 * returning. Variant 29, like any value above it or below 0, returns the animated image format
 * message. The constructor taking a PushHelper always fixes the variant to 12.
 */
package app.common;

import com.elmerio.models.appArchitecture.AppData;

import app.dispatch2.PushHelper;
import androidx.compose.runtime.ComposerKt;
import app.util4.AppStyleConfig;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
    // Selects which value invoke() produces
    public final int variant;

    /**
     * The variant is the only state held, so one instance can be invoked any number of times with
     * the same result, except variants 8 and 9, which follow the theme.
     */
    public LogMessageSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "InApp_9.2.1_ViewEngineUtils handleDismissForTV() : handle dismiss";
            case 1:
                return "InApp_9.2.1_ViewEngineUtils handleDismissForTV() : removing runnables";
            case 2:
                return "InApp_9.2.1_ViewEngineUtils generateBitmapFromRes() : ";
            case 3:
                return "InApp_9.2.1_ViewEngineUtils removeNonIntrusiveNudgeFromCache() : ";
            case 4:
                return "InApp_9.2.1_ViewEngineUtils addNextFocusToTheView() : nextFocusNavigation is null";
            case 5:
                return "InApp_9.2.1_ViewEngineUtils addNextFocusToTheView() : next focus IDs on the view are set.";
            case 6:
                return "InApp_9.2.1_ViewEngineUtils setOnKeyListener() : on back button pressed";
            case 7:
                return "InApp_9.2.1_ViewEngineUtils setOnKeyListener() : animate exit";
            case 8:
                // The theme is checked at invoke time, so a theme change between construction and
                // invoke is reflected. The comparison result is boxed as the Object returned.
                return AppStyleConfig.INSTANCE.getThemeType() == AppData.ThemeType.Laverne;
            case 9:
                return AppStyleConfig.INSTANCE.getThemeType() == AppData.ThemeType.Laverne;
            case 10:
                // This branch gives callers an exception instead of a value; the following throw
                // keeps the branch from ever falling through to a return.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 11:
                return "buildImageNotification(): Bitmap is null, cannot build Big Picture style";
            case 12:
                return "PushBase_9.2.1_PushHelper updatePushPermissionRequestCount(): 1";
            case 13:
                return "PushBase_9.2.1_StatsTracker logNotificationDismissed() : ";
            case 14:
                return "PushBase_9.2.1_StatsTracker addAttributesToProperties() : ";
            case 15:
                return "PushBase_9.2.1_StatsTracker addTemplateMetaToProperties() : ";
            case 16:
                return "PushBase_9.2.1_StatsTracker logNotificationClick() : ";
            case 17:
                return "PushBase_9.2.1_StatsTracker logNotificationClick() : Campaign id not present";
            case 18:
                return "PushBase_9.2.1_StatsTracker logNotificationImpression() : Campaign Id empty";
            case 19:
                return "PushBase_9.2.1_StatsTracker logNotificationImpression() : ";
            case 20:
                return "PushBase_9.2.1_Utils clearData() : ";
            case 21:
                return "PushBase_9.2.1_Utils deleteCachedImages() : ";
            case 22:
                return "PushBase_9.2.1_Utils notifyTokenAvailable() : ";
            case 23:
                return "PushBase_9.2.1_Utils addNotificationToInboxIfRequired() : ";
            case 24:
                return "PushBase_9.2.1_Utils cancelRemindLaterAlarm(): ";
            case 25:
                return "PushBase_9.2.1_Utils addNotificationToInboxIfRequired() : Will not add notification to inbox. Skip enabled.";
            case 26:
                return "PushBase_9.2.1_Utils addPayloadToUri() : ";
            case 27:
                return "PushBase_9.2.1_Utils cancelSnoozeAlarm(): ";
            case 28:
                return "PushBase_9.2.1_Utils cancelAlarm(): ";
            // Reached for 29 and for any variant above it or below 0.
            default:
                return "PushBase_9.2.1_Utils isValidAnimatedImageFormat() : ";
        }
    }

    /**
     * The PushHelper argument is not stored; this constructor only selects the permission request
     * count message of variant 12.
     */
    public LogMessageSupplier(PushHelper pushHelper) {
        this.variant = 12;
    }
}

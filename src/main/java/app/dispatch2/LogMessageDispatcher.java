/*
 * Maps a type code fixed at construction to one result, computed afresh on each invoke. The
 * results differ in kind: some cases return fixed log prefixes, some return Booleans from the app
 * style settings, and some return whatever an injector or fragment call gives. Callers must
 * therefore know which type they built and cast the result to match.
 */
package app.dispatch2;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import com.moengage.pushbase.internal.fragments.LaterDialogFragment;
import com.moengage.pushbase.internal.fragments.TimePickerFragment;
import com.elmerio.models.appArchitecture.AppData;
import com.elmerio.models.appArchitecture.ComponentsStyle;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.ElmerioProductsErrorView;

import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer;
import io.intercom.android.sdk.m5.home.reducers.HomeReducer;
import io.intercom.android.sdk.Injector;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import core.log.NotifierRegistry;

import app.util4.AppStyleConfig;

public final class LogMessageDispatcher implements Function0 {

    public final int type;

    /**
     * The type is not range-checked; any value outside 0 to 28 falls through to the default log
     * prefix.
     */
    public LogMessageDispatcher(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        boolean z = false;
        switch (i) {
            // Cases 0 to 5 return fixed text; the ones ending in ": " are prefixes that expect
            // more text after them.
            case 0:
                return "PushBase_9.2.1_Utils scaleLandscapeBitmap() : ";
            case 1:
                return "PushBase_9.2.1_Utils getActionsFromBundle() : ";
            case 2:
                return "PushBase_9.2.1_Utils deleteCachedImagesAsync() : ";
            case 3:
                return "PushBase_9.2.1_Utils convertBundleToJsonString() : ";
            case 4:
                return "PushBase_9.2.1_Utils deleteCachedImages(): Cannot proceed further campaignId is empty.";
            case 5:
                return "PushBase_9.2.1_Utils deleteCachedImages(): Deletion not required for persistent push notification clicked.";
            // The theme checks compare with ==, so they are true only when themeType is exactly
            // Laverne, and false for any other theme or null. Cases 6 to 9, 23, 24, 26 and 27 all
            // run this same test.
            case 6:
                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;
            case 7:
                int i2 = CustomToolbarView.DEFAULT_FLAG;
                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;
            case 8:
                int i3 = QuantityItemView.defaultIndex;
                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;
            case 9:
                int i4 = ElmerioProductsErrorView.DEFAULT_VALUE;
                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;
            // Cases 10 and 20 both return the current value of the injector's app config provider,
            // fetched on every invoke. Case 11 returns the user identity.
            case 10:
                return Injector.get().getAppConfigProvider().get();
            case 11:
                return Injector.get().getUserIdentity();
            // Cases 12 to 19 each return the result of the named static method on the date picker,
            // later dialog or time picker fragment class.
            case 12:
                return DatePickerFragment.n();
            case 13:
                return DatePickerFragment.l();
            case 14:
                return DatePickerFragment.m();
            case 15:
                return LaterDialogFragment.m();
            case 16:
                return LaterDialogFragment.l();
            case 17:
                return TimePickerFragment.n();
            case 18:
                return TimePickerFragment.m();
            case 19:
                return TimePickerFragment.l();
            case 20:
                return Injector.get().getAppConfigProvider().get();
            // Cases 21 and 22 return the log prefixes for the start and the end of logout.
            case 21:
                LinkedHashMap linkedHashMap = NotifierRegistry.listeners;
                return "Core_Notifier onLogoutStarted() : ";
            case 22:
                LinkedHashMap linkedHashMap2 = NotifierRegistry.listeners;
                return "Core_Notifier onLogoutCompleted() : ";
            case 23:
                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;
            case 24:
                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;
            // True only when the product cell style's button type is ButtonFullyDetailed.
            case 25:
                return AppStyleConfig.productCellStyle.getButtonType() == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed;
            case 26:
                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;
            case 27:
                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;
            // Case 28 and the default give the analytics helper's log prefixes, for ISO date
            // attributes and plain user attributes.
            case 28:
                return "Core_MoEAnalyticsHelper setUserAttributeISODate() : ";
            default:
                return "Core_MoEAnalyticsHelper setUserAttribute() : ";
        }
    }
}

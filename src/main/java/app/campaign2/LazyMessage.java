/*
 * Maps a fixed index to a value produced on demand: invoke() switches on the index given at
 * construction and returns a constant log-prefix string, Unit, a Boolean theme check, or an object
 * read from Injector.get() or another factory. Each instance always yields the same kind of value,
 * so callers pick the behaviour by index alone. Nothing is cached, so the Injector and
 * AppStyleConfig cases show the state at the moment of each call, not at construction.
 */
package app.campaign2;

import com.moengage.inapp.internal.InAppHandlerImpl;
import com.elmerio.models.appArchitecture.AppData;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.PushNotificationsBannerUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.SendMediaUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.TrackLastReceivedPartsUseCase;
import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.ui.theme.IntercomColorsKt;
import io.intercom.android.sdk.ui.theme.IntercomThemeKt;
import io.intercom.android.sdk.ui.theme.IntercomTypographyKt;

import app.inbox2.InboxModule;

import inapp.InAppHandlerHolder;

import inbox.InboxHolder;

import app.util4.AppStyleConfig;

import kotlin.jvm.functions.Function0;

public final class LazyMessage implements Function0 {

    public final int index;

    public LazyMessage(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {

        int index = this.index;
        // An index that is not listed, including a negative one, falls to default and returns the
        // getCardCategories() prefix; every case returns at once, so case order has no effect.
        switch (index) {
            case 28:

                return "CardsCore_3.1.1_CardHelperInternal onInboxGoingToBackground() : ";

            default:
                return "CardsCore_3.1.1_CardHelperInternal getCardCategories() : ";

            case 25:

                return IntercomColorsKt.intercomLightColors();

            case 26:

                return new androidx.compose.material3.Shapes();

            case 27:

                return IntercomTypographyKt.defaultIntercomTypography();

            // Indices 18 to 24 all return Unit.INSTANCE and do nothing else, so they act as empty
            // callbacks.
            case 23:

                return kotlin.Unit.INSTANCE;

            case 24:

                return kotlin.Unit.INSTANCE;

            case 20:

                return kotlin.Unit.INSTANCE;

            case 21:

                return kotlin.Unit.INSTANCE;

            case 22:

                return kotlin.Unit.INSTANCE;

            case 5:

                return "CardsCore_3.1.1_MoECardHelper onInboxOpen() : Instance not found";

            case 6:

                return "CardsCore_3.1.1_MoECardHelper onRefresh() : Instance not found";

            // Indices 3 and 8 to 11 share one check: it is true only while
            // AppStyleConfig.themeType is Laverne, and the value is read fresh on each call, so a
            // theme change after construction is seen.
            case 11:

                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;

            case 8:

                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;

            case 12:

                return io.intercom.android.sdk.api.ApiFactory.INSTANCE.createGsonWithAdapters();

            case 9:

                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;

            // Indices 13 to 17 call Injector.get() on each call; index 15 goes through
            // getAppConfigProvider().get() before it reads the attachment settings, so it needs
            // that provider to return a config.
            case 16:

                return Injector.get().getUserIdentity();

            case 18:

                return kotlin.Unit.INSTANCE;

            case 19:

                return kotlin.Unit.INSTANCE;

            case 17:

                return Injector.get();

            case 13:

                return Injector.get().getDataLayer().getConfig().getValue();

            case 14:

                return Injector.get().getAppConfigProvider().get();

            case 15:

                return Injector.get().getAppConfigProvider().get().getAttachmentSettings();

            // Indices 0, 1, 2, 5 and 6 return fixed log prefixes and touch no state.
            case 0:

                return "Core_Utils logJsonArray() : ";

            case 1:

                return "Core_Utils jsonToBundle() : ";

            case 10:

                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;

            case 3:

                return AppStyleConfig.themeType == AppData.ThemeType.Laverne;

            case 2:

                return "Core_DeviceUtils getAndroidId()";

            case 7:
                // Reading the field forces the holder's static initialisation.
                InboxModule inboxModule = InboxHolder.inboxModule;
                return "Core_InboxManager loadInAppHandler() : Inbox Module not present ";

            case 4:
                // Reading the field forces the holder's static initialisation.
                InAppHandlerImpl inAppHandler = InAppHandlerHolder.inAppHandler;
                return "Core_InAppManager loadInAppHandler() : InApp Module not present ";
        }
    }
}

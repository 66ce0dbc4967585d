/*
 * Supplies log text for the in-app utilities by index. It returns a String for indices 0 to 8 and,
 * for every other index, a Boolean telling whether AppStyleConfig.themeType is ThemeType.Laverne.
 * No object reference is kept, so the result depends only on caseIndex and the static values read.
 */
package app.inapp3;

import com.elmerio.models.appArchitecture.AppData;

import app.util4.AppStyleConfig;

import kotlin.jvm.functions.Function0;

public final class InAppUtilsLog implements Function0 {
    public final int caseIndex;

    public InAppUtilsLog(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Reading this static field makes the JVM initialise InAppUtils, if that has not
                // already happened, before the message is returned.
                Object lock = InAppUtils.lock;
                return "InApp_9.2.1_Utils removeProcessingNudgeFromCache() : ";
            }
            case 1: {
                Object lock = InAppUtils.lock;
                return "InApp_9.2.1_Utils isModuleEnabled() : InApp Module is disabled.";
            }
            case 2: {
                Object lock = InAppUtils.lock;
                return "InApp_9.2.1_Utils isCampaignEligibleForDisplay() : Cannot show in-app, conditions don't satisfy.";
            }
            case 3: {
                Object lock = InAppUtils.lock;
                return "InApp_9.2.1_Utils onSelfHandledAvailable() : Listener is null, cannot pass callback";
            }
            case 4: {
                Object lock = InAppUtils.lock;
                return "InApp_9.2.1_Utils hasGifSupport() Glide library not found";
            }
            case 5: {
                Object lock = InAppUtils.lock;
                return "InApp_9.2.1_Utils isCampaignValidInContext() : campaign context is empty";
            }
            case 6: {
                Object lock = InAppUtils.lock;
                return "InApp_9.2.1_Utils isCampaignValidInContext() : invalid campaign context";
            }
            case 7: {
                Object lock = InAppUtils.lock;
                return "InApp_9.2.1_Utils isCampaignValidInContext() : campaign context is valid";
            }
            case 8: {
                Object lock = InAppUtils.lock;
                return "InApp_9.2.1_Utils isCampaignValidInContext() : ";
            }
            // Any index from 9 upward or below 0 reaches here, so a caller expecting a String gets
            // a Boolean, computed from the theme type current at the moment invoke runs.
            default:
                return Boolean.valueOf(AppStyleConfig.themeType == AppData.ThemeType.Laverne);
        }
    }
}

package messages;

import kotlin.jvm.functions.Function0;

/**
 * Log texts of the core utilities: type 23 a repost campaign without a notification tag, 24/25
 * whether the device's manufacturer is in the remote config's token list, 26/27 whether it is in
 * the rich push manufacturer list.
 */
public final class UtilsLogMessage implements Function0 {
    public final int type;

    public UtilsLogMessage(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 23:
                return "PushBase_Utils cancelExpiredRepostCampaigns() : Notification tag is blank, skipping.";
            case 24:
                return "PushBase_Utils selectByRemoteConfig() : Manufacturer is listed in the remote config.";
            case 25:
                return "PushBase_Utils selectByRemoteConfig() : Manufacturer is not listed in the remote config.";
            case 26:
                return "RichPush_Utils selectByManufacturer() : Manufacturer is in the supported list.";
            default:
                return "RichPush_Utils selectByManufacturer() : Manufacturer is not in the supported list.";
        }
    }
}

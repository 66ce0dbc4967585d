/*
 * Builds a two-value log message when invoked. The prefix chosen by type, the first value, a
 * separator and the second value are passed to StringUtils.concat in that order.
 */
package app.dispatch2;

import app.callbacks.StringUtils;

import app.usage.FeaturesUsageTracker;

import kotlin.jvm.functions.Function0;

public final class TaggedLogMessage implements Function0 {
    public final int type;
    public final String first;
    public final String second;

    /**
     * This constructor fixes the type at 3, which reaches the default branch: first is the usage
     * key and second its value.
     */
    public TaggedLogMessage(FeaturesUsageTracker tagFormatter, String str, String str2) {
        this.type = 3;
        this.first = str;
        this.second = str2;
    }

    public TaggedLogMessage(String str, String str2, int i) {
        this.type = i;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        String str2;
        // Type 0 pairs a campaign id with a notification tag, 1 a configured workspace id with a
        // provided one, and 2 a campaign id with a failure reason. Any other value gives the
        // key-and-value message.
        switch (this.type) {
            case 0:
                str = "PushBase_9.2.1_Utils getNotificationTagFromCampaignId() : Campaign Id: ";
                str2 = ", Notification Tag : ";
                break;
            case 1:
                str = "Core_CoreInternalHelper initialiseSDKIfNotInitialised(): Workspace id mismatch, configured: ";
                str2 = ", provided: ";
                break;
            case 2:
                str = "InApp_9.2.1_TestInAppEventHelper trackDeliveryFunnelError(): Track Delivery Funnel Event for CampaignId:";
                str2 = " ,Reason: ";
                break;
            default:
                str = "Core_FeaturesUsageTracker addUsageInfo(): Adding key ";
                str2 = " with value ";
                break;
        }
        return StringUtils.concat(str, this.first, str2, this.second);
    }
}

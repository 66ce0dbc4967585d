/*
 * Captures an event name, three attribute JSON strings and two flags, and only when invoke runs
 * joins them into one trackEvent log line with a label before each value.
 */
package inapp.js;

import app.parcel.ParcelListHelper;

import kotlin.jvm.functions.Function0;

/**
 * Unlike the other message classes here, this one has no kind field, so every instance produces a
 * line of the same shape.
 */
public final class TrackEventMessage implements Function0 {
    public final String dateAttrJson;
    public final String eventName;
    public final String generalAttrJson;
    public final boolean isNonInteractive;
    public final JsBridge jsInterface;
    public final String locationAttrJson;
    public final boolean shouldAttachCampaignMeta;

    public TrackEventMessage(JsBridge jsBridge, String eventName, String generalAttrJson, String locationAttrJson, String dateAttrJson, boolean isNonInteractive, boolean shouldAttachCampaignMeta) {
        this.jsInterface = jsBridge;
        this.eventName = eventName;
        this.generalAttrJson = generalAttrJson;
        this.locationAttrJson = locationAttrJson;
        this.dateAttrJson = dateAttrJson;
        this.isNonInteractive = isNonInteractive;
        this.shouldAttachCampaignMeta = shouldAttachCampaignMeta;
    }

    public static final String invoke$lambda$0(JsBridge jsBridge, String eventName, String generalAttrJson, String locationAttrJson, String dateAttrJson, boolean isNonInteractive, boolean shouldAttachCampaignMeta) {
        StringBuilder builder = new StringBuilder("InApp_9.2.1_HtmlJavaScriptInterface trackEvent() : eventName: ");
        // Runs after the builder is created but before anything is appended, so a null bridge
        // throws NullPointerException and no partial text is returned.
        jsBridge.getClass();
        builder.append(eventName);
        builder.append(", generalAttrJson: ");
        builder.append(generalAttrJson);
        // The location and date labels and values go to ParcelListHelper.appendFourStrings
        // together with the builder, between the general attributes and the isNonInteractive part.
        ParcelListHelper.appendFourStrings(builder, ", locationAttrJson: ", locationAttrJson, ", dateAttrJson: ", dateAttrJson);
        builder.append(", isNonInteractive: ");
        // StringBuilder.append(boolean) writes "true" or "false", so the flags appear as words,
        // not digits.
        builder.append(isNonInteractive);
        builder.append(", shouldAttachCampaignMeta: ");
        builder.append(shouldAttachCampaignMeta);
        return builder.toString();
    }

    @Override
    public final Object invoke() {
        JsBridge jsBridge = this.jsInterface;
        String eventName = this.eventName;
        String generalAttrJson = this.generalAttrJson;
        String locationAttrJson = this.locationAttrJson;
        String dateAttrJson = this.dateAttrJson;
        boolean isNonInteractive = this.isNonInteractive;
        return invoke$lambda$0(jsBridge, eventName, generalAttrJson, locationAttrJson, dateAttrJson, isNonInteractive, this.shouldAttachCampaignMeta);
    }
}

// Stand-in for Firebase In-App Messaging display's display class (the display library is not
// served): the message being shown and the callbacks it reports to; both null when none is shown.
package inapp.display;

public class InAppMessageDisplay {
    public InAppMessage inAppMessage;
    public Object callbacks;

    /** The message shown, with its campaign's metadata. */
    public static class InAppMessage {
        public CampaignMetadata campaignMetadata;
    }

    /** The campaign a message belongs to. */
    public static class CampaignMetadata {
        public String campaignId;
    }
}

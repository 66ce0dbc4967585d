package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class ViewBuilderLogSupplier implements Function0 {
    public final InAppViewBuilder viewBuilder;

    /**
     * Values 0 to 25 have labels, and anything else, including negatives, returns the
     * showTriggeredInApp "Can't show InApp" text.
     */
    public final int caseIndex;

    public ViewBuilderLogSupplier(InAppViewBuilder inAppViewBuilder, int i) {
        this.caseIndex = i;
        this.viewBuilder = inAppViewBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Session-change texts sit at 0, 10, 21 to 25; triggered texts at 1 to 7 plus the default;
        // general texts at 8, 9 and 11 to 13; nudge texts at 14 to 19; and the active-campaign
        // check at 20.
        switch (this.caseIndex) {
            case 0:
                // Each branch calls getClass() on the builder, so a null builder throws
                // NullPointerException instead of returning a string.
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showSessionChangeInApp() : Will try to show session change inapp";
            case 1:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : No suitable campaign found.";
            case 2:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : Event can't be null for triggered InApp.";
            case 3:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : Campaign payload is null";
            case 4:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : Delayed campaign, scheduling campaign";
            case 5:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : Self handled campaign, will try to notify listener";
            case 6:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : Will build in-app.";
            case 7:
                this.viewBuilder.getClass();
                // Like 13, 19 and 25, this text is only the step name and a colon. Indexes 14 and
                // 19 return identical showNudgeInApp text, so their log lines cannot be told
                // apart.
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : ";
            case 8:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showGeneralInApp() : Will try to show general inapp";
            case 9:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showGeneralInApp() : No suitable campaign found";
            case 10:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showSessionChangeInApp() : No suitable campaign found";
            case 11:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showGeneralInApp() : Campaign payload empty";
            case 12:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showGeneralInApp() : Delayed campaign, scheduling campaign";
            case 13:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showGeneralInApp() : ";
            case 14:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showNudgeInApp() : ";
            case 15:
                this.viewBuilder.getClass();
                // Indexes 16 and 18 mark the start and end of nudge filtering, and 17 reports an
                // empty filtered list between them.
                return "InApp_9.2.1_ViewBuilder showNudgeInApp() : No Non-intrusive nudges to process";
            case 16:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showNudgeInApp() : filtering nudges start";
            case 17:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showNudgeInApp() : filteredCampaignList is empty, cannot process further.";
            case 18:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showNudgeInApp() : filtering nudges end";
            case 19:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showNudgeInApp() : ";
            case 20:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder getSuitableInApp() : Not active campaigns passed, no suitable campaign.";
            case 21:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showSessionChangeInApp() : Campaign payload empty";
            case 22:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showSessionChangeInApp() : Delayed campaign, scheduling campaign";
            case 23:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showSessionChangeInApp() : Self handled campaign, will try to notify listener";
            case 24:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showSessionChangeInApp() : Will build in-app.";
            case 25:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showSessionChangeInApp() : ";
            // Reached for 26 and any other unlisted value. A mistyped index therefore logs this
            // triggered-flow failure text, not an error.
            default:
                this.viewBuilder.getClass();
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : Can't show InApp";
        }
    }
}

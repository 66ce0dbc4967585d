package app.common;

import app.models.SdkInstance;

import io.intercom.android.sdk.tickets.TicketDetailContentKt;

import kotlin.jvm.functions.Function0;

/** Log message supplier; {@code kind} selects which message is built from {@code flag}. */
public final class LogMessage implements Function0 {
    public final boolean flag;

    public final int kind;

    /**
     * Kinds 0 to 13 have their own message; every other value, including negatives, gets the
     * default message, so a new kind needs a case above default.
     */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return "InApp_9.2.1_ViewEngineUtils updateTextSizeOnFocusChange() : hasFocus:" + this.flag;
            case 1:
                return "PushBase_9.2.1_PermissionHandler checkNotificationPermissionState(): isNotificationEnabled = " + this.flag;
            case 2:
                return "Core_PermissionTracker trackNotificationPermissionState() : shouldIgnoreCachedValue: false, shouldTriggerSync: " + this.flag;
            case 3:
                return "Core_PermissionTracker trackNotificationPermissionState() : isNotificationEnabled: " + this.flag;
            case 4:
                return "RichPush_6.2.1_RichPushTimerUtils hasScheduleExactPermission() : " + this.flag;
            case 5:
                return "RichPush_6.2.1_RichPushUtils isTemplateSupported() : Template Supported? " + this.flag;
            case 6:
                return "Core_ReportsManager batchAndSyncData() : isAsync: " + this.flag;
            case 7:
                return "Core_ReportsManager backgroundSync() : Did report add succeed for all instances? " + this.flag;
            case 8:
                // Kind 8 returns the boxed flag itself, not a String, so callers of this kind
                // receive a Boolean.
                return this.flag;
            case 9:
                return "Core_Utils hasStorageEncryptionRequirementsMet(): check passed? " + this.flag;
            case 10:
                return "Core_Utils canProcessRequestInCurrentState() : can process request? " + this.flag;
            case 11:
                return TicketDetailContentKt.c(this.flag);
            case 12:
                return "InApp_9.2.1_InAppController updateSessionTerminationInProgressState(): " + this.flag;
            case 13:
                return "InApp_9.2.1_InAppModuleManager updateInAppVisibility(): Visibility State: " + this.flag;
            default:
                return "InApp_9.2.1_Utils canShowInApp() : Can show InApp? " + this.flag;
        }
    }

    /**
     * The flag is fixed here, so the message shows its value at construction, not when invoke
     * later runs.
     */
    public LogMessage(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * The SDK instance is not stored; this form always builds kind 12.
     */
    public LogMessage(SdkInstance sdkInstance, boolean flag) {
        this(flag, 12);
    }
}

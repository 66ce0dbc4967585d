/*
 * Builds in-app view creation log messages on demand, mostly by prefixing the owner's log tag to a
 * fixed text chosen by variant. The steps covered include primary container creation and sizing,
 * pop-up creation, container styling, close button alignment and the overall createInApp flow.
 * Variants 12 and 13 instead read the owner's payload and view creation meta when invoked.
 */
package app.common;

import app.text.TextBuilders;
import inapp.model.ViewCreationMeta;

import kotlin.jvm.functions.Function0;

public final class ViewLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final NotificationLogAction owner;

    public ViewLogSupplier(NotificationLogAction notificationLogAction, int i) {
        this.variant = i;
        this.owner = notificationLogAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 11 and the default differ only in the text passed, and each call builds
        // with a new StringBuilder so repeated invokes do not share text.
        switch (this.variant) {
            case 0:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " getBackgroundViewSize() : error styling resizeable nudge.");
            case 1:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " createInApp() : ");
            case 2:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " createPrimaryContainer() : will create primary container");
            case 3:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " createPrimaryContainer() : creation completed.");
            case 4:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " setPrimaryContainerDimensions() : will set dimensions");
            case 5:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " setPrimaryContainerDimensions() : completed");
            case 6:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " createPopUp() : completed");
            case 7:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " styleContainer() : will style container");
            case 8:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " createContainer() : ");
            case 9:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " styleContainer() : background has content.");
            case 10:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " alignCloseButton() : ");
            case 11:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " alignCloseButton() : alignment completed.");
            case 12:
                NotificationLogAction notificationLogAction = this.owner;
                // The campaign id is read from the owner's payload at invoke time, so the payload
                // must be set by then.
                return notificationLogAction.logTag + " createInApp() : Will try to create in-app view for campaign-id: " + notificationLogAction.payload.campaignId;
            case 13:
                // This message carries no log tag and casts the owner's viewCreationMeta, which
                // must hold a ViewCreationMeta or invoke throws ClassCastException.
                return " createInApp() : Device Dimensions: " + ((ViewCreationMeta) this.owner.viewCreationMeta);
            // Every variant above 13 or below 0 gives the creation-complete message.
            default:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " createInApp() : InApp creation complete, returning created view.");
        }
    }
}

/*
 * Builds container dimension log messages on demand from the owner's log tag and the held
 * dimension. Every variant makes the same builder call, and only the label differs. Variants 0 and
 * 1 label campaign and computed sizes for the primary container, 2 the pop-up, and 3 and the
 * default the container dimension setter. Each call starts a fresh StringBuilder, so a supplier
 * can be invoked repeatedly without text piling up.
 */
package app.common;

import app.models.ViewDimension;

import words.LanguageWordsKt;

import kotlin.jvm.functions.Function0;

public final class DimensionLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final NotificationLogAction owner;
    public final ViewDimension dimensions;

    public DimensionLogSupplier(NotificationLogAction notificationLogAction, ViewDimension viewDimension, int i) {
        this.variant = i;
        this.owner = notificationLogAction;
        this.dimensions = viewDimension;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                StringBuilder sb = new StringBuilder();
                NotificationLogAction notificationLogAction = this.owner;
                // The held dimension is passed as is; the variant changes only the label that goes
                // with it.
                return LanguageWordsKt.appendWithValue(sb, notificationLogAction.logTag, " createPrimaryContainer() : Campaign Dimension: ", this.dimensions);
            case 1:
                StringBuilder sb2 = new StringBuilder();
                NotificationLogAction notificationLogAction2 = this.owner;
                return LanguageWordsKt.appendWithValue(sb2, notificationLogAction2.logTag, " createPrimaryContainer() : Computed Dimension: ", this.dimensions);
            case 2:
                StringBuilder sb3 = new StringBuilder();
                NotificationLogAction notificationLogAction3 = this.owner;
                return LanguageWordsKt.appendWithValue(sb3, notificationLogAction3.logTag, " createPopUp() : Pop up view Dimensions: ", this.dimensions);
            case 3:
                StringBuilder sb4 = new StringBuilder();
                NotificationLogAction notificationLogAction4 = this.owner;
                return LanguageWordsKt.appendWithValue(sb4, notificationLogAction4.logTag, " setContainerViewDimensions() : Campaign Dimension ", this.dimensions);
            // Any variant above 3 or below 0 lands here.
            default:
                StringBuilder sb5 = new StringBuilder();
                NotificationLogAction notificationLogAction5 = this.owner;
                return LanguageWordsKt.appendWithValue(sb5, notificationLogAction5.logTag, " setContainerViewDimensions() : Computed dimension: ", this.dimensions);
        }
    }
}

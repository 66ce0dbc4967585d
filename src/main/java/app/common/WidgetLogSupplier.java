/*
 * Builds widget layout log messages on demand from the held impression data's log tag and view
 * creation meta. Variants 0 to 2 print the meta, and the default only prefixes the tag to the
 * margin setter's name.
 */
package app.common;

import app.inapp.model.ImpressionData;
import app.text.TextBuilders;
import inapp.model.ViewCreationMeta;

import kotlin.jvm.functions.Function0;

public final class WidgetLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final ImpressionData widgetBuilderMeta;

    public WidgetLogSupplier(ImpressionData delegate, int i) {
        this.variant = i;
        this.widgetBuilderMeta = delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 only concatenate the meta, so a null meta prints as null.
                // Variant 2 casts it to ViewCreationMeta first.
                return this.widgetBuilderMeta.logTag + " transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: " + this.widgetBuilderMeta.viewCreationMeta;
            case 1:
                return this.widgetBuilderMeta.logTag + " createPrimaryContainer(): " + this.widgetBuilderMeta.viewCreationMeta;
            case 2:
                return this.widgetBuilderMeta.logTag + " setContainerMargin(): ViewCreationMeta : " + ((ViewCreationMeta) this.widgetBuilderMeta.viewCreationMeta);
            default:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.widgetBuilderMeta.logTag, " setContainerMargin(): ");
        }
    }
}

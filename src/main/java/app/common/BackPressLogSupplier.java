/*
 * Builds in-app view log messages from the engine it holds, and no text exists until invoke is
 * called. Variant 0 describes the engine's view creation meta. The other variants prefix the
 * engine's log tag to a back press message.
 */
package app.common;

import app.text.TextBuilders;
import inapp.model.ViewCreationMeta;

import kotlin.jvm.functions.Function0;

public final class BackPressLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final HtmlInAppView engine;

    public BackPressLogSupplier(HtmlInAppView baseViewEngine, int i) {
        this.variant = i;
        this.engine = baseViewEngine;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The cast requires viewCreationMeta to hold a ViewCreationMeta; otherwise invoke
                // throws ClassCastException.
                return "InApp_9.2.1_BaseViewEngine setContainerMargin(): ViewCreationMeta : " + ((ViewCreationMeta) this.engine.viewCreationMeta);
            case 1:
                StringBuilder sb = new StringBuilder();
                HtmlInAppView htmlInAppView = this.engine;
                return TextBuilders.appendTwoStrings(sb, htmlInAppView.logTag2, " handleBackPress() : ");
            case 2:
                StringBuilder sb2 = new StringBuilder();
                HtmlInAppView htmlInAppView2 = this.engine;
                return TextBuilders.appendTwoStrings(sb2, htmlInAppView2.logTag2, " handleBackPress() : on back button pressed");
            // Every variant outside 0 to 2 gives the onKey message.
            default:
                StringBuilder sb3 = new StringBuilder();
                HtmlInAppView htmlInAppView3 = this.engine;
                return TextBuilders.appendTwoStrings(sb3, htmlInAppView3.logTag2, " handleBackPress(): onKey() : ");
        }
    }
}

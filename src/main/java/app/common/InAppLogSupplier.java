/*
 * Builds HTML in-app log messages on demand from the engine it holds. Variants 0 and 1 read the
 * engine's campaign id and dimensions. Variants 2 to 4 and the default prefix the log tag to fixed
 * asset and web view texts.
 */
package app.common;

import app.text.TextBuilders;

import kotlin.jvm.functions.Function0;

public final class InAppLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final HtmlViewEngine owner;

    public InAppLogSupplier(HtmlViewEngine htmlViewEngine, int i) {
        this.variant = i;
        this.owner = htmlViewEngine;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HtmlViewEngine htmlViewEngine = this.owner;
                // The campaign id is read from the engine's payload at invoke time, not at
                // construction, so the payload must be set by the time the message is built.
                return htmlViewEngine.logTag + " createInApp() : Will try to create in-app view for campaign-id: " + htmlViewEngine.payload.campaignId;
            case 1:
                HtmlViewEngine htmlViewEngine2 = this.owner;
                // The engine's width is labelled as the device dimension and its height as the
                // status bar height; a width of 1080 and height of 63 print as 1080, status bar
                // height: 63.
                return htmlViewEngine2.logTag + " createInApp() : Device Dimensions: " + htmlViewEngine2.width + ", status bar height: " + htmlViewEngine2.height;
            case 2:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " downloadAssets() : No assets to download.");
            case 3:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " downloadAssets() : Assets download failed, cannot show inapp.");
            case 4:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " setUpWebView() : will create web view.");
            default:
                return TextBuilders.appendTwoStrings(new StringBuilder(), this.owner.logTag, " createWebView() : ");
        }
    }
}

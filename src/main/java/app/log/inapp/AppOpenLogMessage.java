/*
 * Returns one of three fixed in-app log texts from invoke, selected by the mode given to the
 * constructor; the text depends only on the mode.
 */
package app.log.inapp;

import app.campaign.CampaignData;

import kotlin.jvm.functions.Function0;

public final class AppOpenLogMessage implements Function0 {
    public final int mode;
    public final CampaignData handler;
    public AppOpenLogMessage(CampaignData campbld, int i2) {
        this.mode = i2;
        this.handler = campbld;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any mode other than 0 or 1 yields the cache-clearing text.
        switch (this.mode) {
            case 0:
                return "InApp_9.2.1_AppOpenHandler onAppOpen() : Processing app open";
            case 1:
                return "InApp_9.2.1_AppOpenHandler onAppOpen() : ";
            default:
                return "InApp_9.2.1_AppOpenHandler clearHtmlAssetsCache() : clearing html assets";
        }
    }
}

package inapp.js;

import app.text.TextBuilders;

import campaign.CampaignPayload;

import kotlin.jvm.functions.Function0;

public final class WebViewMessage implements Function0 {
    public final BridgeWebViewClient tagAndCampaign;
    public final int kind;

    public WebViewMessage(BridgeWebViewClient bridgeWebViewClient, int i) {
        this.kind = i;
        this.tagAndCampaign = bridgeWebViewClient;
    }

    public static final String invoke$lambda$0(BridgeWebViewClient bridgeWebViewClient) {
        // The tag and payload are cast here. A tag that is not a String or a payload that is not a
        // CampaignPayload throws ClassCastException only when invoke runs, not at construction.
        return (String) bridgeWebViewClient.tag + " onReceivedError() : for campaign: " + ((CampaignPayload) bridgeWebViewClient.payload).campaignId;
    }

    public static final String invoke$lambda$2(BridgeWebViewClient bridgeWebViewClient) {
        return TextBuilders.appendTwoStrings(new StringBuilder(), (String) bridgeWebViewClient.tag, " onPageFinished() : Requesting Focus for HTML InApp WebView");
    }

    @Override
    public final Object invoke() {
        BridgeWebViewClient bridgeWebViewClient = this.tagAndCampaign;
        // Kind 0 gives the error text with the campaign id. All other kinds give the focus-request
        // text.
        switch (this.kind) {
            case 0:
                return invoke$lambda$0(bridgeWebViewClient);
            default:
                return invoke$lambda$2(bridgeWebViewClient);
        }
    }
}

package inapp.js

import android.webkit.WebViewClient
import campaign.HtmlCampaignPayload

/**
 * The client of an HTML in-app's web view; [payload] is the campaign it shows.
 */
class InAppWebViewClient(val payload: HtmlCampaignPayload) : WebViewClient()

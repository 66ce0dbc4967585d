/*
 * Handles a WebView's page-finished and link-click callbacks, choosing the behaviour by the
 * integer variant and casting owner to the type that variant expects. Variants 1 and 2 block text
 * selection after load unless the settings report hasNoContentCopyright, then post a follow-up
 * task to the view. Variant 3 injects a stylesheet into the loaded page. Variant 4 works on the
 * sheet fragment's own web view and scroll view. Variant 0 sends clicked links out of the WebView.
 */
package app.store.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.productdetails.WebViewPostTask
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.views.ElmerioWebView
import app.util4.openUrl

// The variant picks the behaviour; the owner is a ElmerioWebView or, for variant 4, the sheet fragment.
class MoreProductDetailsSheetWebClient(private val owner: Any, private val variant: Int) :
    WebViewClient() {
    /**
     * Any variant other than 1 to 4 only runs the default handling, so variant 0 changes link
     * loading alone. Variants 3 and 4 skip super.onPageFinished.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        when (variant) {
            1 -> {
                super.onPageFinished(view, url)
                // Owner must be the web view type here, or the cast throws. The script sets
                // user-select to none on the body, so page text cannot be selected unless
                // hasNoContentCopyright is true. A null view skips the script.
                if (!(owner as ElmerioWebView).settingsManager.hasNoContentCopyright && view != null) {
                    view.loadUrl("javascript:(function() { document.body.style.userSelect = 'none'; })()")
                }
                if (view != null) {
                    // Posting queues the task on the view, so it runs after this callback returns.
                    // Variant 1 passes code 2; variant 2 below does the same steps but passes 3.
                    view.post(WebViewPostTask(view, 2))
                }
            }
            2 -> {
                super.onPageFinished(view, url)
                if (!(owner as ElmerioWebView).settingsManager.hasNoContentCopyright && view != null) {
                    view.loadUrl("javascript:(function() { document.body.style.userSelect = 'none'; })()")
                }
                if (view != null) {
                    view.post(WebViewPostTask(view, 3))
                }
            }
            3 -> (owner as ElmerioWebView).loadUrl(
                "javascript:(function() { \n\n    var node = document.createElement('style');\n\n    node.type = 'text/css';\n    node.innerHTML = ' \n    \n    html, body {\n    height: 100%;\n    margin: 0;\n}\n\n[class^=\"styles__tabby-promo-wrapper\"] {\n    background: none;\n    padding: 0;\n}\n\n\n\n#TabbyDialogContainer.styles__body--f482e {\nbackground:#fff !important;\nborder-radius:0 !important;\n    padding: 32px !important;\n}\n\n.styles__backdrop--a2480 {\npadding: 0 !important;\n}\n\n[class^=\"styles__body\"] {\n    padding: 0;\n}\n\n[class^=\"styles__close\"] {\n    display: none !important;\n}\n\n.spotii-popup__content {\n    width: 100%;\n    padding: 0;\n    box-shadow: none;\n    border-radius: 0;\n}\n\n.spotii-popup__close {\n    display: none !important;\n}\n.spotii-popup {\n  position: fixed;\n  left: 0;\n  top: 0;\n  bottom: 0;\n  right: 0;\n  z-index: 99998\n}\n\n.spotii-popup__backdrop {\n  position: absolute;\n  left: 0;\n  top: 0;\n  bottom: 0;\n  right: 0;\n  background: rgba(0, 0, 0, .5)\n}\n\n.spotii-popup__wrap {\n  width: 100%;\n  max-width: 754px;\n  position: relative;\n  left: 0;\n  top: 0;\n  height: 100%;\n  transform: none;\n  border-radius: 0;\n  overflow-y: auto\n}\n\n.spotii-popup__content {\n  color: #333;\n  font-size: 16px;\n  text-align: center;\n  box-sizing: border-box;\n  background: #fff;\n  border-radius: 16px;\n  padding: 40px 32px 24px;\n  box-shadow: 0 4px 15px rgba(0, 0, 0, .15);\n  min-height: 100%;\n}\n\n.spotii-popup__close {\n  display: none !important;\n}\n\n.spotii-popup__logo {\n  width: 160px;\n  margin: 0 auto 16px\n}\n\n.spotii-popup__moto {\n  font-weight: 700;\n  font-size: 1.25em;\n  margin: 0 0 8px\n}\n\n.spotii-popup__moto b {\n  color: #ff4d4a\n}\n\n.spotii-popup__statement {\n  color: #666;\n  margin: 0 0 40px\n}\n\n.spotii-popup__row {\n  overflow: hidden;\n  text-align: center\n}\n\n.spotii-popup__col {\n  display: inline-block;\n  vertical-align: top;\n  width: 230px;\n  box-sizing: border-box;\n  padding-left: 12px;\n  padding-right: 12px;\n  margin-bottom: 40px\n}\n\n.spotii-popup__icon {\n  color: #ff4d4a;\n  display: inline-block;\n  vertical-align: middle;\n  padding: 20px;\n  background: #066;\n  background: rgba(255, 77, 74, .1);\n  border-radius: 50%;\n  margin-bottom: 16px\n}\n\n.spotii-popup__icon svg {\n  vertical-align: middle\n}\n\n.spotii-popup__point-title {\n  font-weight: 700;\n  font-size: 1em;\n  line-height: 1.375;\n  min-height: 2.75em;\n  margin: 0 0 8px\n}\n\n.spotii-popup__point-text {\n  color: #666;\n  line-height: 1.5;\n  font-size: .875em;\n  margin: 0\n}\n\n.spotii-popup__cta {\n  margin: 0 0 40px\n}\n\n.spotii-popup .spotii-popup__button, .spotii-popup .spotii-popup__button:active, .spotii-popup .spotii-popup__button:hover, .spotii-popup .spotii-popup__button:visited {\n  display: inline-block;\n  vertical-align: middle;\n  color: #fff;\n  font-weight: 700;\n  font-size: .875em;\n  text-align: center;\n  text-decoration: none;\n  padding: 12px 40px;\n  border-radius: 8px;\n  background: #fe6b5f;\n  cursor: pointer;\n  transition: color 180ms ease, background 180ms ease\n}\n\n.spotii-popup .spotii-popup__button:hover {\n  background: #ff4d4a\n}\n\n.spotii-popup__footer {\n  color: #999;\n  font-size: .75em;\n  margin: 32px 0 0\n}\n\n.spotii-popup__footer a {\n  color: #999\n}\n\n.spotii-animation-zoom-in {\n  opacity: 0;\n  transform: scale(.9);\n  transition: all .3s ease\n}\n\n.spotii-animation-zoom-in-enter {\n  opacity: 1;\n  transform: scale(1)\n}';\n\ndocument.head.appendChild(node);\n})()"
            )
            4 -> {
                // Here owner must be the sheet fragment. If its binding is null, both steps below
                // are skipped without error.
                val fragment = owner as MoreProductDetailsSheetFragment
                if (!fragment.settingsManager.hasNoContentCopyright) {
                    fragment.binding?.webView?.loadUrl("javascript:(function() { document.body.style.userSelect = 'none'; })()")
                }
                // Passing false lets the scroll view intercept touch events again once the page
                // has loaded.
                fragment.binding?.scrollView?.requestDisallowInterceptTouchEvent(false)
            }
            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * Only variant 0 overrides links: it opens the URL through the owner's context and returns
     * true, so the WebView does not navigate itself. If request is null, request?.url is null and
     * toString yields the text "null", which is what openUrl receives. Every other variant keeps
     * the default result.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        when (variant) {
            0 -> {
                ((owner as ElmerioWebView).context).openUrl(request?.url.toString())
                true
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
}

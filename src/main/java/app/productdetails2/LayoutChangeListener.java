/*
 * On each layout change of a web view, checks that its content height is non-zero, that it is
 * taller than a 100 dp threshold and that web view resizing is enabled. When all three hold, it
 * queues a ViewRevealTask that receives the binding, the view and that threshold.
 */
package app.productdetails2;

import android.view.View;

import com.elmerio.views.ElmerioWebView;

import app.ui.binding.DigitalProductDetailsSheetBinding;

import app.util4.ViewExtensionsKt;

import app.productdetails.ViewRevealTask;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final ElmerioWebView webView;
    public final DigitalProductDetailsSheetBinding binding;

    public LayoutChangeListener(ElmerioWebView elmerioWebView, DigitalProductDetailsSheetBinding digitalProductDetailsSheetBinding) {
        this.webView = elmerioWebView;
        this.binding = digitalProductDetailsSheetBinding;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ElmerioWebView elmerioWebView = this.webView;
        int contentHeight = elmerioWebView.getContentHeight();
        float heightDp = 100;
        // The 100 dp value passes through dpToPx and then scaleByDensity on the web view before it
        // is compared with getHeight, which is in pixels.
        float dpToPx = ViewExtensionsKt.scaleByDensity(elmerioWebView, ViewExtensionsKt.dpToPx(heightDp));
        if (contentHeight != 0 && elmerioWebView.getHeight() > dpToPx && elmerioWebView.getSettingsManager().isWebViewResizeEnabled()) {
            // post defers the task to the view's message queue, so it runs after this callback
            // returns rather than inside it.
            elmerioWebView.post(new ViewRevealTask(this.binding, elmerioWebView, dpToPx, 2));
        }
    }
}

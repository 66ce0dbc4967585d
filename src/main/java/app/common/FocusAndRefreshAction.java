/*
 * A deferred action that makes a view focusable, also in touch mode, and requests focus for it. It
 * then reports the focus to ViewUtils with the in-app meta, context, parent view and SDK instance,
 * and returns Unit.
 */
package app.common;

import android.content.Context;
import android.view.View;

import app.models.SdkInstance;
import app.sdk.util.ViewUtils;
import inapp.model.ImpressionConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusAndRefreshAction implements Function0 {
    public final View focusView;
    public final Context context;
    public final SdkInstance sdkInstance;
    public final View parentView;
    public final ImpressionConfig viewMeta;

    public FocusAndRefreshAction(ImpressionConfig viewMeta, Context context, View focusView, View parentView, SdkInstance sdkInstance) {
        this.focusView = focusView;
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.parentView = parentView;
        this.viewMeta = viewMeta;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both focusable flags are set before requestFocus, because a view that is not focusable
        // cannot take focus, and in touch mode only focusableInTouchMode allows it.
        this.focusView.setFocusable(true);
        this.focusView.setFocusableInTouchMode(true);
        this.focusView.requestFocus();
        ViewUtils.onViewFocused(this.viewMeta, this.context, this.focusView, this.parentView, this.sdkInstance);
        return Unit.INSTANCE;
    }
}

/*
 * Acts as an accessibility delegate that hides a widget's click action. It is also a Function0
 * that gives widget builder log text about focus change listeners.
 */
package app.widget;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.functions.Function0;

public final class FocusChangeLogger extends AccessibilityDelegateCompat implements Function0 {
    public final int type;
    public final WidgetViewFactory factory;

    public FocusChangeLogger(WidgetViewFactory widgetViewFactory, int i) {
        this.type = i;
        this.factory = widgetViewFactory;
    }

    /**
     * The accessibility delegate of a widget without actions: screen readers don't offer it as
     * clickable.
     */
    public FocusChangeLogger(int i) {
        this.type = i;
        this.factory = null;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The superclass fills in the node's defaults first. Clearing the clickable flag and
        // removing ACTION_CLICK afterwards keeps those defaults from restoring them, so screen
        // readers offer no click.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClickable(false);
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 marks adding the focus listener, and any other value gives the onFocusChange
        // prefix.
        switch (this.type) {
            case 0:
                this.factory.getClass();
                return "InApp_9.2.1_WidgetBuilder addActionToWidget() : adding focus change listener";
            default:
                this.factory.getClass();
                return "InApp_9.2.1_WidgetBuilder onFocusChange() :";
        }
    }
}

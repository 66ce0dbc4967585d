package app.widget;

import kotlin.jvm.functions.Function0;

/**
 * Log text for focus handling. Type 0 describes adding the focus listener; any other type gives
 * the focus change text.
 */
public final class FocusChangeLogger implements Function0 {
    public final int type;
    public final WidgetViewFactory factory;

    public FocusChangeLogger(WidgetViewFactory widgetViewFactory, int i) {
        this.type = i;
        this.factory = widgetViewFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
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

/*
 * Builds widget builder log text naming an in-app widget, appended through its toString. Type 0
 * reports adding an action to the widget, and any other value reports creating it.
 */
package app.widget;

import app.inapp.InAppWidget;

import kotlin.jvm.functions.Function0;

public final class WidgetBuilderLogger implements Function0 {
    public final int type;
    public final WidgetViewFactory factory;
    public final InAppWidget widget;

    public WidgetBuilderLogger(WidgetViewFactory widgetViewFactory, InAppWidget inAppWidget, int i) {
        this.type = i;
        this.factory = widgetViewFactory;
        this.widget = inAppWidget;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The getClass() call on the factory throws NullPointerException if the factory is
                // null, so then no text is built.
                WidgetViewFactory widgetViewFactory = this.factory;
                InAppWidget widget = this.widget;
                widgetViewFactory.getClass();
                return "InApp_9.2.1_WidgetBuilder addActionToWidget() : adding action to inAppWidget:" + widget;
            default:
                WidgetViewFactory widgetViewFactory2 = this.factory;
                InAppWidget widget2 = this.widget;
                widgetViewFactory2.getClass();
                return "InApp_9.2.1_WidgetBuilder createWidget() : Creating widget:" + widget2;
        }
    }
}

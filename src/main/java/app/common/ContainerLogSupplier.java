/*
 * Builds container creation log messages on demand from the owner's log tag and the held layout.
 * Variant 0 reports that no container will be created, and any other variant prints the layout's
 * details.
 */
package app.common;

import campaign.WidgetLayout;

import kotlin.jvm.functions.Function0;

public final class ContainerLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final NotificationLogAction owner;
    public final WidgetLayout displayMeta;

    public ContainerLogSupplier(NotificationLogAction notificationLogAction, WidgetLayout widgetLayout, int i) {
        this.variant = i;
        this.owner = notificationLogAction;
        this.displayMeta = widgetLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.owner.logTag + " createContainer() : Display type of container is false. Will not create container. " + this.displayMeta;
            default:
                // This branch dereferences the layout to read details, so a null layout fails
                // here. Variant 0 only concatenates the layout, so a null one prints as null
                // there.
                return this.owner.logTag + " createContainer() : " + this.displayMeta.details;
        }
    }
}

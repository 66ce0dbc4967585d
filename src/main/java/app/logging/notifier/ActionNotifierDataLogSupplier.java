/*
 * Lazy log-message supplier: invoke builds the text only when called, choosing the event or
 * user-attribute message by id and appending the data builder's string form.
 */
package app.logging.notifier;

import app.data.DataMapBuilder;

import kotlin.jvm.functions.Function0;

public final class ActionNotifierDataLogSupplier implements Function0 {
    public final int id;
    public final ComponentProvider receiver;
    public final DataMapBuilder $data;

    public ActionNotifierDataLogSupplier(ComponentProvider componentProvider, DataMapBuilder dataMapBuilder, int i) {

        this.id = i;
        this.receiver = componentProvider;
        this.$data = dataMapBuilder;
    }

    @Override
    public final Object invoke() {
        // Id 0 gives the event-tracked message; any other id, including negative ones, gives the
        // user-attribute message.
        switch (this.id) {
            case 0:
                return "Core_ActionNotifier onEventTracked() : Data: " + this.$data;
            default:
                return "Core_ActionNotifier onUserAttributeTracked() : Data: " + this.$data;
        }
    }
}

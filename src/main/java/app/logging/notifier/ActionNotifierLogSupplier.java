/*
 * Lazy supplier of fixed log prefixes for the action notifier, chosen by id, so no message string
 * is built unless the logger calls invoke.
 */
package app.logging.notifier;

import kotlin.jvm.functions.Function0;

public final class ActionNotifierLogSupplier implements Function0 {
    public final int id;
    public final ComponentProvider receiver;

    public ActionNotifierLogSupplier(ComponentProvider componentProvider, int i) {
        this.id = i;
        this.receiver = componentProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return "Core_ActionNotifier addObserver() : ";
            case 1:
                return "Core_ActionNotifier onEventTracked() : ";
            case 2:
                return "Core_ActionNotifier onUserAttributeTracked() : ";
            case 3:
                // Id 3 and every id outside 0 to 3 return the same notifyObservers prefix.
                return "Core_ActionNotifier notifyObservers() : ";
            default:
               return "Core_ActionNotifier notifyObservers() : ";
        }
    }
}

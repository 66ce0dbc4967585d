/*
 * Lazy supplier of fixed log prefixes for the properties code, picked by id only when invoke is
 * called.
 */
package app.logging.properties;

import app.flows.MultiTypeHolder;

import kotlin.jvm.functions.Function0;

public final class CorePropertiesLogSupplier implements Function0 {
    public final int id;
    public final MultiTypeHolder receiver;

    public CorePropertiesLogSupplier(MultiTypeHolder multiTypeHolder, int i) {

        this.id = i;
        this.receiver = multiTypeHolder;
    }

    @Override
    public final Object invoke() {

        // Id 0 gives the addAttribute prefix; any other id gives the processObjectAttribute
        // prefix.
        switch (this.id) {
            case 0:
                return "Core_Properties addAttribute() : ";
            default:
                return "Core_Properties processObjectAttribute() : ";
        }
    }
}

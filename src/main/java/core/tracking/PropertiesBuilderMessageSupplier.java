/*
 * Returns one of three fixed log prefixes chosen by kind: 0 for the date case, 1 for the location
 * case, and any other value for the object case.
 */
package core.tracking;

import tasks.ProductSyncTask;

public final class PropertiesBuilderMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ProductSyncTask task;

    public PropertiesBuilderMessageSupplier(final ProductSyncTask task, int n) {
        this.kind = n;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass only forces a NullPointerException when task is null; its result is
                // unused.
                this.task.getClass();
                return "Core_PropertiesBuilder putAttrDate() ";
            case 1:
                this.task.getClass();
                return "Core_PropertiesBuilder putAttrLocation() ";
        }

        this.task.getClass();
        return "Core_PropertiesBuilder putAttrObject() ";
    }
}

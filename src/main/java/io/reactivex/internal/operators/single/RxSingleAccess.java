// Accessor for package-private members of SingleDoOnSuccess that the app's merged code (app.controller.MultiTypeHolder) reads.
package io.reactivex.internal.operators.single;

import io.reactivex.functions.Consumer;

public final class RxSingleAccess {
    private RxSingleAccess() {
    }

    public static Consumer<?> onSuccess(SingleDoOnSuccess<?> single) {
        return single.onSuccess;
    }
}

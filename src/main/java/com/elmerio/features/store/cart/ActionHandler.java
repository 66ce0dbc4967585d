package com.elmerio.features.store.cart;

import app.util4.AppStyleConfig;
import com.elmerio.models.appArchitecture.AppData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The cart screen's callbacks that capture nothing; kind picks one. Kind 7 is the lazy flag of
 * the list's background (the Laverne theme tints it); kind 6 is the cart row's callback that
 * does nothing. Written in Java: one Kotlin class can't be both a () -> Boolean and an
 * (Any?) -> Unit.
 */
public final class ActionHandler implements Function0<Boolean>, Function1<Object, Unit> {
    private final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return AppStyleConfig.INSTANCE.getThemeType() == AppData.ThemeType.Laverne;
    }

    @Override
    public Unit invoke(Object p1) {
        return Unit.INSTANCE;
    }
}

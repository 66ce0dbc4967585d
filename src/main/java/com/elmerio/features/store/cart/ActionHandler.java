package com.elmerio.features.store.cart;

import app.util4.AppStyleConfig;
import com.elmerio.models.appArchitecture.AppData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cart screen's callbacks that capture nothing; kind picks one. Kind 7 is the lazy flag of
 * the list's background (the Laverne theme tints it); kind 6 is the screen's onNotifyClick, which
 * does nothing (the rows' notify-me goes to the screen's notify-me callback). It is an (Any?) -> Unit; the lazy flag calls its invoke() (no class,
 * Java or Kotlin, can be both a () -> Boolean and an (Any?) -> Unit).
 */
public final class ActionHandler implements Function1<Object, Unit> {
    private final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    public Boolean invoke() {
        return AppStyleConfig.INSTANCE.getThemeType() == AppData.ThemeType.Laverne;
    }

    @Override
    public Unit invoke(Object p1) {
        return Unit.INSTANCE;
    }
}

/*
 * Click handler for the RalbeZa fragment: the id passed to the constructor picks one fixed action,
 * so a single class can serve several buttons. Each case returns Unit, as Function0 requires.
 */
package app.ralbeza;

import app.action.StoreAction;

import com.elmerio.features.ralbeZaFragment.RalbeZaFragment;
import com.elmerio.models.SettingsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RalbeZaFabAction implements Function0 {
    public final int arity;
    public final RalbeZaFragment receiver;

    public RalbeZaFabAction(RalbeZaFragment ralbeZaFragment, int i) {
        this.arity = i;
        this.receiver = ralbeZaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 sends StoreAction.DEFAULT to the fragment; id 1 and any other id each append a
        // different SettingsModel.TalnoDex entry, built with an empty string, to the fragment's
        // fabSections list.
        switch (this.arity) {
            case 0:
                this.receiver.handleAction(StoreAction.DEFAULT);
                return Unit.INSTANCE;
            case 1:
                this.receiver.fabSections.add(new SettingsModel.TalnoDex.Intercom(""));
                return Unit.INSTANCE;
            default:
                this.receiver.fabSections.add(new SettingsModel.TalnoDex.Zendesk(""));
                return Unit.INSTANCE;
        }
    }
}

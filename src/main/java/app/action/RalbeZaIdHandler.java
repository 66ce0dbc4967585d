/*
 * Turns a one-argument callback carrying a store id into a coroutine launch in the view model's
 * scope. The constructor fixes the view model, the refresh flag and the branch, and each invoke
 * passes them with the id to a new CreateCartLambda tagged 0 or 1 by branch.
 */
package app.action;

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lifecycle.LifecycleScopes;

/**
 * Launches a coroutine in the view model's scope for the received id;
 * the branch selects which variant of the launched block runs.
 */
public final class RalbeZaIdHandler implements Function1<Object, Object> {
    public final int branch;
    public final RalbeZaViewModel viewModel;
    public final boolean refresh;

    public RalbeZaIdHandler(RalbeZaViewModel viewModel, boolean refresh, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object arg) {
        // Branch 0 takes the first path and any other value, e.g. 2, takes the second; the cast
        // and unboxing throw if the argument is null or not a Long.
        switch (branch) {
            case 0:
                return onKeepGoingClick((Long) arg);
            default:
                return onCartClick((Long) arg);
        }
    }

    Unit onKeepGoingClick(long storeId) {
        RalbeZaViewModel viewModel = this.viewModel;
        CoroutineLauncher.launch(LifecycleScopes.viewModelScope(viewModel), null, null, new CreateCartLambda(viewModel, storeId, refresh, null, 0), 3);
        return Unit.INSTANCE;
    }

    Unit onCartClick(long storeId) {
        RalbeZaViewModel viewModel = this.viewModel;
        CoroutineLauncher.launch(LifecycleScopes.viewModelScope(viewModel), null, null, new CreateCartLambda(viewModel, storeId, refresh, null, 1), 3);
        return Unit.INSTANCE;
    }
}

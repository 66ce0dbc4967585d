package app.state;

import app.flows.DelegateState;

/** Holds the one DelegateState that the core log suppliers read when they are built. */
public final class ViewModelDelegate {
    public static final DelegateState state = new DelegateState();

    private ViewModelDelegate() {
    }
}

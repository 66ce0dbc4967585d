package app.flows;

/** The state that app.state.ViewModelDelegate holds; the core log suppliers only read it. */
public final class DelegateState {
}

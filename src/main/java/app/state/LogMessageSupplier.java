/*
 * Supplies fixed log-message prefixes for StateNotifier, choosing the text by kind each time
 * invoke is called.
 */
package app.state;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0<String> {
    public final StateNotifier owner;
    /**
     * Values 0 to 3 pick specific prefixes; any other value, including a negative one, falls
     * through to the onLogoutCompleted text.
     */
    public final int kind;

    public LogMessageSupplier(StateNotifier state, int kind) {
        this.kind = kind;
        this.owner = state;

    }

    @Override
    public String invoke() {
        switch (this.kind) {
            case 0:
                return "Core_StateNotifier () : ";
            case 1:
                return "Core_StateNotifier notifyObservers() : ";
            case 2:
                return "Core_StateNotifier addObserver() : ";
            case 3:
                return "Core_StateNotifier onLogoutStarted() : ";
            default:
                return "Core_StateNotifier onLogoutCompleted() : ";
        }
    }
}

package app.state;

/** The owner whose steps LogMessageSupplier names; its log lines read no member of it. */
public final class StateNotifier {
}

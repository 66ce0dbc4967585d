package app.threading;

/** The main thread, looked up once by the main-thread checks and kept here. */
public final class ThreadChecks {
    public static volatile Thread mainThread;

    private ThreadChecks() {
    }
}

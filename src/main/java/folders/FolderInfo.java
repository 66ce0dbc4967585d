package folders;

/**
 * The start-up task that DeferredRunnable kind 9 runs. Nothing in the app says what it sets up, so
 * it does nothing.
 */
public final class FolderInfo {
    private FolderInfo() {
    }

    public static void initialize() {
    }
}

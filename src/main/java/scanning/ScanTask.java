package scanning;

import scan.ScanCallback;

/** A scan task: the callback that gets its results, and its timeout, which the task sets. */
public abstract class ScanTask {
    public final ScanCallback callback;
    public long timeout;

    protected ScanTask(ScanCallback callback) {
        this.callback = callback;
    }
}

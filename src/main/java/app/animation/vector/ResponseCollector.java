package app.animation.vector;

/**
 * The in-app delivery state that the in-app utils log: the global delay between two campaigns, when the
 * last campaign showed and the device's current time, all in seconds.
 */
public final class ResponseCollector {
    public final long globalDelay;
    public final long lastShowTime;
    public final long currentTime;

    public ResponseCollector(long globalDelay, long lastShowTime, long currentTime) {
        this.globalDelay = globalDelay;
        this.lastShowTime = lastShowTime;
        this.currentTime = currentTime;
    }

    @Override
    public String toString() {
        return "ResponseCollector(globalDelay=" + globalDelay + ", lastShowTime=" + lastShowTime + ", currentTime=" + currentTime + ")";
    }
}

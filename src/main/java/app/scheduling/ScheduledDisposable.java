package app.scheduling;

import app.rx2.DisposableResource;

/**
 * A disposable resource of a scheduled task; the list form of DisposableSet disposes its removed
 * entries as these.
 */
public interface ScheduledDisposable extends DisposableResource {
}

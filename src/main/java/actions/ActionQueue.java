package actions;

/**
 * The chat's per-dispatcher action queue: CoreProvider kind 1 makes a new one for each
 * EventDispatcher, which keeps it as its buffer. Its callers use it only as that handle.
 */
public final class ActionQueue {
}

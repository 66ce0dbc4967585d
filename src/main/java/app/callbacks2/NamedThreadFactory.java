package app.callbacks2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory of the chat module's scheduler (CoreProvider gives kind 3): numbered threads,
 * named after the kind.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger counter = new AtomicInteger(1);

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "chat-" + this.kind + "-" + this.counter.getAndIncrement());
    }
}

/*
 * Stand-in for ML Kit common's Cleaner (com.google.mlkit:common), which Maven Central does not
 * serve. Only create(), which the app's merged component factory calls: a cleaner whose daemon
 * thread "MlKitCleaner" runs the cleanup action of each registered object once it is collected.
 */
package com.google.mlkit.common.sdkinternal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Cleaner {
    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    private final Set<CleanerReference> references = Collections.synchronizedSet(new HashSet<>());

    private Cleaner() {}

    public static Cleaner create() {
        Cleaner cleaner = new Cleaner();
        cleaner.register(cleaner, () -> {});
        Thread thread = new Thread(() -> {
            while (!cleaner.references.isEmpty()) {
                try {
                    ((CleanerReference) cleaner.queue.remove()).clean();
                } catch (InterruptedException ignored) {
                }
            }
        }, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    public void register(Object referent, Runnable cleanupAction) {
        references.add(new CleanerReference(referent, queue, references, cleanupAction));
    }

    private static final class CleanerReference extends PhantomReference<Object> {
        private final Set<CleanerReference> references;
        private final Runnable cleanupAction;

        CleanerReference(Object referent, ReferenceQueue<Object> queue, Set<CleanerReference> references, Runnable cleanupAction) {
            super(referent, queue);
            this.references = references;
            this.cleanupAction = cleanupAction;
        }

        void clean() {
            if (references.remove(this)) {
                clear();
                cleanupAction.run();
            }
        }
    }
}

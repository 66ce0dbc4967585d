package core.log;

import java.util.LinkedHashMap;

/** The listeners the core notifier tells of logout; read before each logout log line. */
public final class NotifierRegistry {
    public static final LinkedHashMap listeners = new LinkedHashMap();

    private NotifierRegistry() {
    }
}

package core.repository;

/** The core database migration helper whose steps DatabaseMigrationLogMessage names; its log lines read no member of it. */
public final class DatabaseMigrationHelper {
}

package pushbase.migration;

/** The push database migration helper whose steps MigrationLogger names; its log lines read no member of it. */
public final class DatabaseMigrationHelper {
}

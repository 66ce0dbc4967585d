package pushbase.migration;

/**
 * The push module's migration of its campaign list and repost tables to the SDK's newer store;
 * only its log lines (pushbase.logging.MigrationLogger) name it, and the app runs no such migration.
 */
public final class DatabaseMigrationHelper {
}

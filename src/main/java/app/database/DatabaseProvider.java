/*
 * Declares one accessor that yields the SqliteStore, annotated as not null.
 */
package app.database;

import org.jetbrains.annotations.NotNull;

public interface DatabaseProvider {
    @NotNull
    SqliteStore getOs();
}

/*
 * Declares forward row movement and typed reads by column name; each getter has an Opt form with a
 * boxed or unannotated return, beside a primitive or @NotNull plain form.
 */
package app.database;

import org.jetbrains.annotations.NotNull;

public interface RowCursor {
    int getCount();
    boolean moveToFirst();
    boolean moveToNext();
    @NotNull String getString(@NotNull String name);
    String getOptString(@NotNull String name);
    int getInt(@NotNull String name);
    Integer getOptInt(@NotNull String name);
    long getLong(@NotNull String name);
    Long getOptLong(@NotNull String name);
    float getFloat(@NotNull String name);
    Float getOptFloat(@NotNull String name);
}

/*
 * Declares table writes and a query whose parameters follow the order of Android's SQLiteDatabase
 * methods of the same names.
 */
package app.database;

import android.content.ContentValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SqliteStore {
    void insert(@NotNull String table, String nullColumnHack, ContentValues values);
    void insertOrThrow(@NotNull String table, String nullColumnHack, ContentValues values);
    void delete(@NotNull String table, String where, String[] args);
    int update(@NotNull String table, @NotNull ContentValues values, String where, String[] args);
    /**
     * The query returns nothing; rows reach the caller only as a RowCursor passed to handler, and
     * update alone returns an int.
     */
    void query(@NotNull String table,
               String[] columns,
               String where,
               String[] args,
               String groupBy,
               String having,
               String orderBy,
               String limit,
               @NotNull Function1<? super RowCursor, Unit> handler);
}

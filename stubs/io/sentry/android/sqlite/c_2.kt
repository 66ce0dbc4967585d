// Stands in for a minified type of Sentry's SQLite module (sentry-android-sqlite is not served): the
// traced cursor whose row count SwitchLambda kind 23 reads from the wrapped cursor [d].
package io.sentry.android.sqlite

import android.database.Cursor

/** A traced cursor over [d]. */
interface c_2 {
    val d: Cursor
}

// Stand-in for io.sentry:sentry-android-sqlite (not served): the open helper wrapper, handing every
// call to the wrapped helper (the real one also records a span per SQL statement).
package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

class SentrySupportSQLiteOpenHelper private constructor(
    private val delegate: SupportSQLiteOpenHelper,
) : SupportSQLiteOpenHelper by delegate {
    companion object {
        @JvmStatic
        fun create(delegate: SupportSQLiteOpenHelper): SupportSQLiteOpenHelper =
            if (delegate is SentrySupportSQLiteOpenHelper) delegate else SentrySupportSQLiteOpenHelper(delegate)
    }
}

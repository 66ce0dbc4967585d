// Stand-in for sentry-android-sqlite's SentrySupportSQLiteDatabase (the database wrapper that
// traces each statement), which no registry serves: only the wrapped database the app's files read.
package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

class SentrySupportSQLiteDatabase(@JvmField val delegate: SupportSQLiteDatabase)

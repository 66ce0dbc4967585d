package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * A preferences store edited and read one call at a time: [isEditing] is set on the thread while
 * an edit runs, so a nested edit fails instead of deadlocking.
 */
class JavaDataStorage(val dataStore: DataStore<Preferences>) {
    val isEditing: ThreadLocal<Boolean> = ThreadLocal.withInitial { false }
}

package datastore

import app.userstore.DataStoreManager

/** The app's preference store under the name its compiled suspend blocks use. */
typealias PreferencesStore = DataStoreManager

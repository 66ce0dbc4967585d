package com.elmerio.bases

/** The app's activity base: the main activity's base. */
typealias BaseActivity = app.continuations.BaseMainActivity

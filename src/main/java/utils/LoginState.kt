package utils

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Whether a user is logged in: the first login state of the sheet's user store (blocks until it is read). */
fun AllCommentsSheetFragment.isUserLoggedIn(): Boolean = runBlocking { userDataStore.isLoggedIn().first() }

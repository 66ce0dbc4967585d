/*
 * Sets up the login hint under the comment box from one read of the login state. The hint is
 * hidden when logged in; otherwise it is underlined text whose click runs case 10 of the cell's
 * SwitchCallback.
 */
package app.ui

import android.graphics.Paint
import android.view.View
import app.coroutines.SwitchCallback
import app.util4.setClickAction
import com.elmerio.views.SendCommentLaverneCell
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.loginHintSuspend(textView: ElmerioTextView, cell: SendCommentLaverneCell) {
    val logged = cell.userDataStore.loginStateFlow.first()
    textView.visibility = if (logged) View.GONE else View.VISIBLE
    textView.text = cell.languageWords.blocks.comments["login_to_be_updated"]
    textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    textView.setClickAction { SwitchCallback(target = cell, caseId = 10)(it) }
}

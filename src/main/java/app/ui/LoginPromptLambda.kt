package app.ui

import android.graphics.Paint
import androidx.core.view.isVisible
import com.elmerio.views.SendCommentCell
import com.elmerio.views.widgets.ElmerioTextView
import app.coroutines.SwitchCallback
import kotlinx.coroutines.flow.first
import app.util4.setClickAction

/**
 * Updates the visibility and text of the "Login to update" label.
 *
 * Shows/hides the [loginLabel] based on user login state, sets its
 * text and underline, and attaches its click action.
 */
class LoginPromptLambda(
    val loginLabel: ElmerioTextView?,
    val commentCell: SendCommentCell
) {
    /**
     * Updates the login prompt label based on current user login state.
     *
     * The label is hidden when the user is logged in and shown otherwise.
     * In both cases its text is set to the "login_to_be_updated" language
     * word value, it is underlined and gets a click action.
     */
    suspend fun update() {
        // loginLabel must be set before update runs, or this throws NullPointerException.
        val label = loginLabel!!
        // Takes one login state; later changes are not reflected until update runs again.
        val isLoggedIn = commentCell.userDataStore.loginStateFlow.first()

        label.isVisible = !isLoggedIn

        // Text, underline and click action are applied whether or not the label is visible.
        // The underline flag is added to any other flags on the label.
        label.run {
            // Set text
            text = commentCell.languageWords.blocks.comments["login_to_be_updated"] as CharSequence?

            // Underline + click
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setClickAction { SwitchCallback(target = commentCell, caseId = 9)(it) }
        }
    }
}

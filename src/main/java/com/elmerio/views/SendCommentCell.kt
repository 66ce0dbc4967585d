/*
 * Shows a comment box whose send icon hands the typed text to a caller-supplied callback, plus a
 * sign-in label whose visibility follows the login state. The login flow is collected only while
 * the cell is attached. Attaching starts one collection if none is active, and detaching cancels
 * it and clears the job so the next attach starts afresh.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.cart.holder.HiltBaseView
import app.ui.ToggleLambda
import com.elmerio.models.LanguageWords
import app.ui.binding.ProfileBaseBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.userstore.UserPreferencesRepository
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.setClickAction
import kotlinx.coroutines.SupervisorJob

class SendCommentCell(context: Context, attrs: AttributeSet?) :
    HiltBaseView(context, attrs, 5) {
    internal val binding = ProfileBaseBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Main.immediate runs work at once when already on the main thread, so the label can update
     * during onAttachedToWindow without waiting for a later frame.
     */
    internal val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    internal var argOnSendFeedbackClicked: ((String) -> Unit)? = null
    private var loginJob: Job? = null

    internal var argOnSignClick: (() -> Unit)? = null

    @Inject
    lateinit var userDataStore: UserPreferencesRepository

    @Inject
    lateinit var languageWords: LanguageWords

    init {
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)

        // Reads the injected languageWords during construction, so it must already be set when
        // this init runs. A missing placeholder key leaves the hint null.
        binding.commentInput.hint = languageWords.blocks.comments["placeholder"]

        binding.sendIcon.setClickAction {
            // Passes the raw text, untrimmed; nothing here stops an empty comment from being sent.
            argOnSendFeedbackClicked?.invoke(binding.commentInput.text.toString())
        }
    }

    internal fun setData(data: Boolean) {
        // Resets the cell (ToggleLambda kind 0: a bottom margin for true, then doActions in its scope); callers decide whether it shows.
        ToggleLambda(0, data, this).run()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isActive check keeps repeated attaches from stacking a second collector.
        if (loginJob?.isActive != true) {
            loginJob = scope.launch {
                // collectLatest drops work for an older login value when a newer one arrives. A
                // null value means signed out and shows the label.
                userDataStore.getLoginFlow().collectLatest { data ->
                    if (data == null) {
                        binding.signInLabel.visibility = VISIBLE
                    } else {
                        binding.signInLabel.visibility = GONE
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        loginJob?.cancel()
        loginJob = null
        super.onDetachedFromWindow()
    }

}

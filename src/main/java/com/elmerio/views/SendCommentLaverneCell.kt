/*
 * Uses the same comment box and login-driven sign-in label as the plain comment cell, but with a
 * different layout: horizontal padding around the input and a stroke-style icon font on the send
 * icon. Unlike that cell, it starts observing login state during construction, so the label is
 * driven before the view is ever attached. Detaching cancels that collection, and attaching
 * restarts it once it is no longer active.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.cart.holder.HiltBaseView
import app.ui.ToggleLambda
import com.elmerio.models.LanguageWords
import app.ui.binding.AbstractCouponFormBinding
import icons.IconFontType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.userstore.UserPreferencesRepository
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.setClickAction
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job

class SendCommentLaverneCell(context: Context, attrs: AttributeSet?) :
    HiltBaseView(context, attrs, 6) {
    internal val binding = AbstractCouponFormBinding.inflate(LayoutInflater.from(context), this, true)
    internal val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private var loginJob: Job? = null
    internal var argOnSendFeedbackClicked: ((String) -> Unit)? = null

    internal var argOnSignClick: (() -> Unit)? = null

    @Inject
    lateinit var userDataStore: UserPreferencesRepository

    @Inject
    lateinit var languageWords: LanguageWords

    init {
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)

        binding.commentInput.hint = languageWords.blocks.comments["placeholder"]
        // 12 dp on the left and right, zero on top and bottom.
        binding.inputContainer.setPadding(12f.dpToPx(),0,12f.dpToPx(),0)

        // Collection starts here, before any attach. The job is kept so that onAttachedToWindow
        // does not start a duplicate.
        loginJob = observeLogin()

        binding.sendIcon.setIconFontType(IconFontType.HUGE_ICONS_STROKE)
        binding.sendIcon.setTypeface(FontUtils.getTypeface(context, "hgi_stroke_rounded.ttf"))


        binding.sendIcon.setClickAction {
            // As in the plain cell, the text is passed untrimmed, even when empty.
            argOnSendFeedbackClicked?.invoke(binding.commentInput.text.toString())
        }
    }

    internal fun setData(data: Boolean) {
        // Resets the cell (ToggleLambda kind 1: a bottom margin for true, then doActions in its scope); callers decide whether it shows.
        ToggleLambda(1, data, this).run()

    }

    private fun observeLogin(): Job = scope.launch {
        userDataStore.getLoginFlow().collectLatest { data ->
            if (data == null) {
                binding.signInLabel.visibility = VISIBLE
            } else {
                binding.signInLabel.visibility = GONE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach the cancelled job is inactive but still stored, so this relaunches it.
        // While the job started in init is still running, nothing new starts.
        if (loginJob?.isActive != true) loginJob = observeLogin()
    }

    override fun onDetachedFromWindow() {
        // Only cancels; the stale job stays in loginJob and is replaced on the next attach.
        loginJob?.cancel()
        super.onDetachedFromWindow()
    }

}

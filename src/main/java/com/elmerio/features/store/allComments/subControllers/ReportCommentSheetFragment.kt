/*
 * Bottom sheet that asks the user to confirm reporting one comment, whose id comes from the
 * fragment arguments. Tapping report asks its own AllCommentsViewModel to report that id. The view
 * model's events come back through onAction: loader events toggle the report button's spinner, and
 * a ReportCommentSuccess hands the id to onReportSubmitted and closes the sheet.
 */
package com.elmerio.features.store.allComments.subControllers

import allcomments.callbacks.ReportCommentSuccess
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.utils.AppConstants
import app.ui.binding.ReportCommentSheetBinding
import javax.inject.Inject
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.util4.setClickAction

class ReportCommentSheetFragment :
    Hilt_ReportCommentSheetFragment<ReportCommentSheetBinding, AllCommentsViewModel>() {

    /**
     * The caller sets this to receive the reported comment id after a successful report; if it is
     * null, the sheet just closes.
     */
    var onReportSubmitted: ((Long) -> Unit)? = null
    private val commentsViewModel by viewModels<AllCommentsViewModel>()
    override fun getViewModel(): BaseViewModel = commentsViewModel


    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Read lazily on first use. requireArguments throws if the sheet was shown without arguments,
     * and a missing key gives 0.
     */
    val commentId by lazy {
        requireArguments().getLong(
            AppConstants.SharedKeys.COMMENT_ID
        )
    }


    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {
            is ShowLoaderEvent -> {
                binding?.btnReport?.setLoading(action.showLoader, true)
            }

            is ReportCommentSuccess -> {
                onReportSubmitted?.invoke(commentId)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onFirstViewCreated() {
        binding?.btnReport?.setOnClickListener { commentsViewModel.reportComment(commentId) }
        binding?.btnCancel?.setClickAction { dismissAllowingStateLoss() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ReportCommentSheetBinding.inflate(inflater, container, false).apply {
            setLanguageWords(this@ReportCommentSheetFragment.languageWords)
        }


}

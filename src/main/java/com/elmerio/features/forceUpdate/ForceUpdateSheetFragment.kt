/*
 * Shows a bottom sheet that cannot be dismissed by tapping outside or dragging. It spans the full
 * width, wraps its content, and has one button that opens the store link. The view model is
 * EmptyViewModel, since the sheet holds no state of its own.
 */
package com.elmerio.features.forceUpdate


import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ForceUpdateSheetBinding
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.lambdas.StoreLinkClickListener

@AndroidEntryPoint
class ForceUpdateSheetFragment: Hilt_ForceUpdateSheetFragment<ForceUpdateSheetBinding, EmptyViewModel>() {

    override fun setupViews() {
        // The sheet cannot be cancelled, and the only action wired on this sheet is the store link on
        // btnUpdate.
        isCancelable = false
        // Turning off dragging stops a swipe-down from closing the sheet, which isCancelable alone
        // does not cover.
        applyDialogFlags(isDraggable = false)
        binding?.apply {
            containerView.layoutParams = createFrameLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP
            )
            // Caps the container's height at the first value of screenSize.
            containerView.maxHeight = app.util4.screenSize.first
            btnUpdate.setOnClickListener(StoreLinkClickListener())
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ForceUpdateSheetBinding =
        ForceUpdateSheetBinding.inflate(inflater, parent, false)

    override val viewModel: EmptyViewModel by viewModels()
}

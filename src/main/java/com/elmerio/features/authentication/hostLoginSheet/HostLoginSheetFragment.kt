/*
 * Shows a bottom sheet that hosts one of two login screens as a child fragment, choosing the
 * themed variant from the app style configuration. On first view creation it sizes the dialog. It
 * then commits the chosen login screen synchronously, unless the container already holds one. The
 * callbacks and swipable are set from outside, and swipable is applied to the live dialog's drag
 * behavior.
 */
package com.elmerio.features.authentication.hostLoginSheet

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.BottomsheetHostLoginBinding
import app.util4.AppStyleConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HostLoginSheetFragment :
    Hilt_HostLoginSheetFragment<BottomsheetHostLoginBinding, EmptyViewModel>() {
    override val viewModel by viewModels<EmptyViewModel>()

    @JvmField
    var onDismissCallback: (() -> Unit)? = null

    /** Runs when the login inside the sheet completes, before the sheet is dismissed. */
    var onLoginDone: (() -> Unit)? = null

    /**
     * Whether the sheet can be dragged away; the login screens allow it only on their first steps.
     */
    var swipable: Boolean = true
        set(value) {
            field = value
            (dialog as? BottomSheetDialog)?.behavior?.isDraggable = value
        }

    /**
     * This is computed on first access only, so a later theme change does not switch the variant
     * for this instance.
     */
    private val useLaverneLogin by lazy {
        AppStyleConfig.themeType == AppData.ThemeType.Laverne
    }

    override fun onFirstViewCreated() {
        setDialogHeightOrDefault()
        // A child fragment restored after recreation is already in the container, so this check
        // keeps a second login screen from being added on top of it.
        if (childFragmentManager.findFragmentById(R.id.loginContainer) == null) {
            val transaction = childFragmentManager.beginTransaction()
            val loginFragment =
                if (useLaverneLogin) {
                    HostLoginLaverneFragment().apply {
                        // Both variants get the same arguments, which mark them as cancelable and
                        // as hosted in a sheet.
                        arguments = bundleOf("is_cancelable" to true, "is_from_sheet" to true)
                    }
                } else {
                    HostLoginFragment().apply {
                        arguments = bundleOf("is_cancelable" to true, "is_from_sheet" to true)
                    }
                }
            transaction.replace(R.id.loginContainer, loginFragment)
            // commitNow attaches the screen synchronously, before this method returns.
            transaction.commitNow()
        }
    }

    /** The caller's callback runs whenever the sheet goes away (after a login or closed). */
    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the superclass handles the dismissal.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = BottomsheetHostLoginBinding.inflate(inflater, container, false)
}

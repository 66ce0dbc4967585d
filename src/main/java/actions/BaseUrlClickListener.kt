package actions

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.home.sections.ActionDispatcher
import app.ui.binding.DialogStoreUrlBinding
import app.ui.binding.SplashFailureBinding
import com.elmerio.features.splash.SplashFragment

/**
 * "Select base URL" on the splash failure view: opens the store URL dialog (environment, store id,
 * extra config); its confirm button applies the entries (ActionDispatcher kind 21) and fetches
 * the store again.
 */
class BaseUrlClickListener(
    private val failureStage: SplashFailureBinding,
    private val fragment: SplashFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = DialogStoreUrlBinding.inflate(LayoutInflater.from(view.context))
        val dialog = AlertDialog.Builder(view.context).setView(binding.root).create()
        binding.btnConfirm.setOnClickListener {
            ActionDispatcher(21, binding, fragment).invoke(null)
            failureStage.root.visibility = View.GONE
            dialog.dismiss()
        }
        dialog.show()
    }
}

/*
 * Bottom sheet that offers two choices for a branch: edit it or remove it. Once the view exists,
 * each row gets a localized title from LanguageWords and a click handler. A click sends the
 * matching event through the injected CallbackDispatcher and then closes the sheet, so whoever
 * listens on that dispatcher learns the choice. The sheet holds no data of its own and is paired
 * with an EmptyViewModel.
 */
package com.elmerio.features.menuTheme.branches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.cart.holder.CallbackDispatcher
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DialogEditOrRemoveBranchBinding
import javax.inject.Inject
import utils.getWord

@AndroidEntryPoint
class EditOrRemoverBranchBottomSheetFragment : Hilt_EditOrRemoverBranchBottomSheetFragment<DialogEditOrRemoveBranchBinding, EmptyViewModel>() {
    private val emptyViewModel by viewModels<EmptyViewModel>()
    @Inject lateinit var callbackDispatcher: CallbackDispatcher
    @Inject lateinit var languageWords: LanguageWords

    /** The choice as the sheet's rows report it: true edits the branch, false removes it. */
    val onOptionsSelected: (Boolean) -> Unit get() = { callbackDispatcher(it) }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): DialogEditOrRemoveBranchBinding {
        return DialogEditOrRemoveBranchBinding.inflate(inflater, viewGroup, false)
    }

    override fun getViewModel(): EmptyViewModel {
        return emptyViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable here; when it is null, no titles or click listeners are set.
        binding?.apply {
            editBranch.title = languageWords.getWord("edit") as String
            editBranch.setOnClickListener(::btnEditBranchClicked)
            removeBranch.title = languageWords.getWord("delete") as String
            removeBranch.setOnClickListener(::btnRemoveBranchClicked)
        }
    }

    /**
     * The event is sent before dismiss(), so the choice still goes out even though the sheet
     * closes right after.
     */
    private fun btnRemoveBranchClicked(view: View) {
        callbackDispatcher.action(CallbackRemoveBranch)
        dismiss()
    }

    private fun btnEditBranchClicked(view: View){
        callbackDispatcher.action(CallbackEditBranch)
        dismiss()
    }
}

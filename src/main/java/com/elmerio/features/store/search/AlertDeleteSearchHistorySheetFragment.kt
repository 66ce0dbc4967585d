/*
 * Shows a confirmation sheet for clearing search history, filling its title, message and button
 * labels from the injected localized word maps. Cancel only dismisses the sheet. Confirm posts a
 * "delete_history" result to the parent fragment manager and then dismisses, so whichever listener
 * the parent registers for that key can act on it.
 */
package com.elmerio.features.store.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface

import app.ui.binding.AlertDeleteSearchHistorySheetBinding


import javax.inject.Inject

import app.util4.setClickAction
import app.util4.setFontTypeface

class AlertDeleteSearchHistorySheetFragment:
    Hilt_AlertDeleteSearchHistorySheetFragment<AlertDeleteSearchHistorySheetBinding,  EmptyViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var viewModelFactory: () -> Any?
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        binding?.apply {
            val closeTopSheet = btnCancel
            val btnDone = btnConfirm
            tvEmptyStateTitle.text = languageWords.pages.checkout["delete"]+" "+ languageWords.mobileApp.strings["search_history"]
            tvEmptyStateTitle.setFontTypeface(FontTypeface.BOLD)
            // The ":field" placeholder in the confirm message becomes the search-history word, or
            // an empty string if that word is absent. If the message itself is missing, the
            // description is set to null.
            tvEmptyStateDescription.text =   languageWords.common.messages["delete_confirm"]?.replace(":field", languageWords.mobileApp.strings["search_history"]?:"")
            btnDone.text =   languageWords.common.elements["confirm"]
            closeTopSheet.text =  languageWords.common.elements["cancel"]

            closeTopSheet.setClickAction {
               dismiss()
            }
            btnDone.setClickAction {
                // Bundle.EMPTY carries no data, so the key alone signals that the user confirmed.
                parentFragmentManager.setFragmentResult("delete_history", Bundle.EMPTY)
                dismiss()
            }

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = AlertDeleteSearchHistorySheetBinding.inflate(inflater, container, false)

    /**
     * Scoped to this fragment through viewModels() and handed to the base class by getViewModel.
     */
    override val viewModel: EmptyViewModel by viewModels()


}

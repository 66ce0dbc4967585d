/*
 * A sheet for naming an address: it pre-fills a text field from the "name" argument and focuses
 * it. Save hands the typed text to the onSelectLocation callback and then dismisses. The binding
 * also receives the injected word list for its labels.
 */
package com.elmerio.features.menuTheme.addNewAddress

import app.address.AddNewAddressCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CheckoutBaseBinding
import javax.inject.Inject
import app.util4.setClickAction

@AndroidEntryPoint
class AddAddressNameSheetFragment internal constructor(internal var onSelectLocation : AddNewAddressCallback?) : Hilt_AddAddressNameSheetFragment<CheckoutBaseBinding, EmptyViewModel>() {

    /**
     * The fragment manager makes the sheet again with this (rotation, process restore); the add-address
     * screen restored under it gives it its callback again.
     */
    constructor() : this(null)

    private val emptyViewModel by viewModels<EmptyViewModel>()
    @Inject
    lateinit var languageWords: LanguageWords



    override fun onFirstViewCreated() {
        binding?.apply {
            // Without a "name" argument the field starts empty.
            nameInput.setText(arguments?.getString("name")?:"")
            nameInput.requestFocus()
            saveBtn.setClickAction {
                // With no callback set, the typed name is dropped, but the sheet still closes.
                onSelectLocation?.invoke(nameInput.getText().toString())
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val fBinding = CheckoutBaseBinding.inflate(inflater, container, false)
        // Hilt injects fields before the view is created, so languageWords is ready here.
        fBinding.languageWords = languageWords
        return fBinding
    }


    override fun getViewModel(): EmptyViewModel = emptyViewModel

}

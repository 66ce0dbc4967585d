/*
 * A sheet for editing the note on one cart line. It prefills an edit box with noteText; on send,
 * it passes the new text through onNoteSaved together with the line's id, quantity and options,
 * then closes. The cart row fills the fields before showing the sheet through the aliases
 * productId, quantity, notes and selectedOptions, which read and write the same backing fields.
 * Beyond that the sheet holds no logic, and EmptyViewModel only satisfies the base class.
 */
package com.elmerio.features.store.cart.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding as ViewBindingBase
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.SelectedOption
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SearchBarBinding
import javax.inject.Inject
import keyboard.attachKeyboardDismiss
import app.util4.setClickAction

@AndroidEntryPoint
class WriteNoteSheetFragment : Hilt_WriteNoteSheetFragment<SearchBarBinding, EmptyViewModel>() {

    @Inject lateinit var languageWords: LanguageWords

    /**
     * Passed back as the first argument of onNoteSaved; it is 0 when no id was given.
     */
    var noteId: Long = 0
    var noteText: String = ""
    /**
     * Carries the line's quantity, set through quantity, and is passed back unchanged as the
     * second argument of onNoteSaved; nothing here limits the note's length by it.
     */
    var maxNoteLength: Int = 0
    /**
     * Receives the id, the quantity, the new text and the options, in that order, and is called
     * only when the text differs from noteText.
     */
    var onNoteSaved: ((Long, Int, String, ArrayList<Any>) -> Unit)? = null
    /**
     * Passed through to onNoteSaved untouched, so the cart row gets its options back with the
     * note.
     */
    var attachedItems: ArrayList<Any> = arrayListOf()
    val emptyViewModel: EmptyViewModel by viewModels()

    /** [noteId] under the name the cart row sets it by; a product with no id gives 0. */
    var productId: Long?
        get() = noteId
        set(value) { noteId = value ?: 0 }

    /** [maxNoteLength] under the name the cart row sets it by (the line's quantity). */
    var quantity: Int
        get() = maxNoteLength
        set(value) { maxNoteLength = value }

    /** [noteText] under the name the cart row sets it by. */
    var notes: String
        get() = noteText
        set(value) { noteText = value }

    /** [attachedItems] under the name the cart row sets it by (the line's chosen options). */
    @Suppress("UNCHECKED_CAST")
    var selectedOptions: ArrayList<SelectedOption>
        get() = attachedItems as ArrayList<SelectedOption>
        set(value) { attachedItems = value as ArrayList<Any> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no view there is nothing to wire.
        val binding = binding ?: return

        with(binding) {
            // Prefilling lets the user edit the existing note rather than retype it.
            etNote.setText(noteText)
            btnSendNote.setClickAction {
                with(binding) {
                    // Unchanged text returns without reporting and without dismissing, so the
                    // sheet stays open. For example, "no onions" left as is does nothing, while
                    // "no onions " with a trailing space counts as a change.
                    if (etNote.text.toString() == noteText) {
                        return@setClickAction Unit
                    }
                    onNoteSaved?.invoke(noteId, maxNoteLength, etNote.text.toString(), attachedItems)
                }
                // Reached only after a changed note has been reported.
                dismiss()
            }
            etNote.attachKeyboardDismiss()
            // The icon closes the sheet without saving.
            iconView.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBindingBase {
        return SearchBarBinding.inflate(inflater, container, false).apply {
            // The layout receives languageWords for its labels.
            languageWords = this@WriteNoteSheetFragment.languageWords
        }
    }

    override fun getViewModel(): BaseViewModel = emptyViewModel
}

/*
 * A bottom sheet that shows the gift messages from the "list_messages" argument as radio buttons
 * and reports a text to listener. Checking a button passes that button's text, while the confirm
 * button passes the "old_gift_text" argument. After either one, the listener is cleared and the
 * sheet is dismissed, so the sheet reports at most once. The checked-change listener is attached
 * only after every button is added, so the button checked at the start reports nothing.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.setPadding
import androidx.fragment.app.viewModels
import app.ui.binding.ViewBindingBase
import app.ui.binding.SelectGiftMessagesBinding
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.gifting.GiftingSheetHandler
import javax.inject.Inject
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.parseColorOrDefault
import app.util4.resolveColor
import app.util4.setNormalTypeface
import app.util4.toPixels

@AndroidEntryPoint
class SelectGiftMessagesSheetFragment : Hilt_SelectGiftMessagesSheetFragment<SelectGiftMessagesBinding, EmptyViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    var listener: GiftingSheetHandler? =null
    /**
     * Null when there are no arguments or no "list_messages" entry; then no buttons are added.
     */
    private val gifts : ArrayList<BaseProduct.GiftIText>? by lazy {
        arguments?.getParcelableArrayList("list_messages", BaseProduct.GiftIText::class.java)
    }
    /**
     * requireArguments throws when the sheet has no arguments. A missing "old_gift_text" becomes
     * an empty string, which checks no button.
     */
    private val selectedText: String by lazy {
        requireArguments().getString("old_gift_text")?.toString() ?: ""
    }

    var giftItem: BaseProduct.GiftIText? = null

    /** The gift messages offered, as the radio listener matches the checked id against them. */
    val giftMessages: ArrayList<BaseProduct.GiftIText>? get() = gifts

    override val viewModel: EmptyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureSheet()
        binding?.apply {
            tvTitle.apply {
                // Removes any buttons already in the group, so the buttons added below are its
                // only children.
                if(rgMessages.childCount>0){
                    rgMessages.removeAllViews()
                }
                text = this@SelectGiftMessagesSheetFragment.languageWords.blocks.buyAsGift["select_gift_message"]
                textSize=16f
            }
            btnClose.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                listener?.invoke(selectedText)
                // Cleared so that nothing else from this sheet can call the listener before it
                // closes.
                listener=null
                dismiss()
            }
            // Enabled radio buttons get the brand colour and disabled ones get border_color. Every
            // button below is enabled.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(getBrandColor(), requireContext().getColor(R.color.border_color))
            )
            val radioGroup = this@SelectGiftMessagesSheetFragment.binding?.rgMessages
            // The listener is detached while buttons are added. Adding a checked button to a
            // RadioGroup updates its checked id, which would otherwise call the listener and
            // dismiss the sheet at once.
            radioGroup?.setOnCheckedChangeListener(null)
            gifts?.forEach { message ->
                radioGroup?.let { group ->
                    val radioButton = AppCompatRadioButton(group.context, null).apply {
                        // The message id becomes the button id, which the checked-change listener
                        // uses to find the button. A message with a null id throws here.
                        id=message.id!!.toInt()
                        setNormalTypeface()
                        setPadding(12f.dpToPx)
                        includeFontPadding=false
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                        supportButtonTintList=colorStateList
                        textSize = 14f
                        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP).apply {
                         bottomMargin = 8f.dpToPx
                        }
                        text = message.text
                        // Needs an exact text match. For example, an old_gift_text of "Happy day"
                        // checks only the message whose text is "Happy day".
                        isChecked=selectedText.isNotEmpty() && selectedText==message.text
                        setTextColor(resolveColor(R.color.textPrimary))
                        isEnabled=true
                        background = createCornerDrawable(solidColor =       "#FCFCFC".parseColorOrDefault(), cornerRadius = 8f.toPixels(DimensionUnit.DP))
                        }
                    group.addView(radioButton)
                }
            }
            // Called when the user picks a button. It passes the text of the button with the
            // checked id, or passes nothing if no such button is found, and in both cases it
            // clears the listener and dismisses.
            radioGroup?.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<RadioButton>(checkedId)?.let {
                    listener?.invoke(it.text.toString())
                }
                listener=null
                dismiss()
            }
        }
    }
    /**
     * Hands the injected language words to the binding before returning it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SelectGiftMessagesBinding {
        return SelectGiftMessagesBinding.inflate(inflater, container, false).apply {
            languageWords = this@SelectGiftMessagesSheetFragment.languageWords
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel
}

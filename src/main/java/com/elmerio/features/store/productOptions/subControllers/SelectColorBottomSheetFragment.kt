package com.elmerio.features.store.productOptions.subControllers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentColorPickerBinding
import javax.inject.Inject

@AndroidEntryPoint
class SelectColorBottomSheetFragment :
        Hilt_SelectColorBottomSheetFragment<FragmentColorPickerBinding, EmptyViewModel>() {

    @Inject lateinit var languageWords: LanguageWords

    var onColorPicked: ((String?) -> Any?)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel {
        return emptyViewModel
    }

    /**
     * Read lazily from arguments, so the arguments must be set before the view is first created.
     */
    private val initialColor: String? by lazy { arguments?.getString(InitialColorKey) }
    private val title: String? by lazy { arguments?.getString(TitleKey) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentColorPickerBinding {
        return FragmentColorPickerBinding.inflate(inflater, container, false).apply {
            languages = languageWords
        }
    }

    override fun onFirstViewCreated() {
        applyShowListener()

        binding?.apply {
            titleText.text = title
            // Set custom initialColor if provided
            if (!initialColor.isNullOrEmpty()) {
                // Only emptiness is checked here. Text that Color.parseColor cannot parse is
                // skipped and the picker keeps its default colour.
                runCatching { Color.parseColor(initialColor) }
                    .onSuccess { colorPicker.setInitialColor(it) }
            }

            // Listen for user color selection and update hex input
            colorPicker.setColorListener(ColorEnvelopeListener { colorEnvelope, _ ->
                etHexaColor.setText("#${colorEnvelope.hexCode}")
            })

            // === Alpha Slider Setup ===
            // Attach the AlphaSlider view to the ColorPickerView
            colorPicker.attachAlphaSlider(alphaSlider)

            // === Brightness Slider Setup ===
            // Attach the BrightnessSlideBar to the ColorPickerView
            colorPicker.attachBrightnessSlider(brightnessSlider)

            // Update color picker view when user types a valid hex color in input
            etHexaColor.addTextChangedListener { text ->
                text?.toString()?.takeIf { it.matches(Regex("^#[0-9A-Fa-f]{6}$")) }?.let {
                    // Only six-digit #RRGGBB text matches, so parseColor cannot throw here. Text
                    // the color listener writes with a longer code does not match and is not fed
                    // back into the picker.
                    colorPicker.setInitialColor(Color.parseColor(it))
                }
            }

            // Close button dismisses the bottom sheet
            closeButton.setOnClickListener { dismiss() }
            // Reset button resets selected color to default black
            resetButton.setOnClickListener { colorPicker.selectByHsvColor(Color.BLACK) }

            // Confirm button passes selected hex color (or null if empty) to callback and
            // dismisses sheet
            confirmButton.setOnClickListener {
                // Sends the text as typed, without the hex check used above. Only empty text
                // becomes null.
                val selectedColor: String? = etHexaColor.text.toString().ifEmpty { null }
                // Text that Color.parseColor cannot read, such as a partial hex value, is not
                // taken: nothing is sent and the sheet stays open.
                if (selectedColor != null && runCatching { Color.parseColor(selectedColor) }.isFailure)
                    return@setOnClickListener
                onColorPicked?.invoke(selectedColor)
                dismiss()
            }

            // Prevent parent scrolling when interacting with the color picker
            colorPicker.setOnTouchListener { view, event ->
                when (event.action) {
                    // Every other action, moves included, falls through, so the disallow flag
                    // stays set from DOWN until UP.
                    MotionEvent.ACTION_DOWN ->
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP ->
                        view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false // Allow event to continue processing (e.g., for color picker interaction)
            }
        }
    }

    companion object {
        // The argument keys the product page fills when it opens the sheet.
        const val InitialColorKey = "hex_color"
        const val TitleKey = "name"
    }
}

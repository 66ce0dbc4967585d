/*
 * Only stores views: the subclass constructor supplies all eight in parameter order, and inflate
 * returns whatever DataBindingUtil builds for sheet_fragment_color_selection, typed as this class.
 * The languages field is a plain public field that nothing here reads.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * The views of sheet_fragment_color_selection under the names the colour sheet reads: its title,
 * the picker with its alpha and brightness bars, the hex field and the close, reset and confirm
 * controls. ColorPickerBindingImpl is the class the mapper builds for the layout.
 */
public abstract class FragmentColorPickerBinding extends ViewDataBinding {
    public final ElmerioTextView titleText;
    public final ColorPickerView colorPicker;
    /**
     * This class only stores the alpha and brightness bars; it does not attach them to
     * colorPicker.
     */
    public final AlphaSlideBar alphaSlider;
    public final BrightnessSlideBar brightnessSlider;
    /**
     * The hex colour text field, kept as its own view apart from the picker.
     */
    public final ElmerioEditText etHexaColor;
    public final ElmerioIcons closeButton;
    public final ElmerioIcons resetButton;
    public final ElmerioButtonView confirmButton;

    /**
     * Assigning this field causes no rebind in this class.
     */
    public LanguageWords languages;

    protected FragmentColorPickerBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView titleText, ColorPickerView colorPicker, AlphaSlideBar alphaSlider, BrightnessSlideBar brightnessSlider, ElmerioEditText etHexaColor, ElmerioIcons closeButton, ElmerioIcons resetButton, ElmerioButtonView confirmButton) {
        // Zero observed fields for the base binding.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.colorPicker = colorPicker;
        this.alphaSlider = alphaSlider;
        this.brightnessSlider = brightnessSlider;
        this.etHexaColor = etHexaColor;
        this.closeButton = closeButton;
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
    }

    public static FragmentColorPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_color_selection, root, attachToRoot);
    }
}

/*
 * Holds the views of the sheet_fragment_color_selection layout: a color picker view, alpha and
 * brightness sliders, an alpha tile, an edit field, two icons, a button, a text, a divider and two
 * layouts. The picker-related views are passed to FragmentColorPickerBinding. Its only data
 * binding writes a translated confirm word onto the button. executeBindings clears the dirty flag,
 * then reads languages from the parent and, when it is present, looks up the confirm element.
 * invalidateAll sets the flag and schedules that pass, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.utils.MediaHelpers;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/** The bound views of sheet_fragment_color_selection, as the mapper builds them. */
public class ColorPickerBindingImpl extends FragmentColorPickerBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * The constructor does not call invalidateAll, so a new instance reports pending bindings only
     * because of this -1. invalidateAll later sets 1 and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;
    public final AlphaSlideBar alphaSlide8;
    public final AlphaTileView alphaTile1;
    public final BrightnessSlideBar brightnessSlide9;
    public final ElmerioButtonView button3;
    public final ColorPickerView colorPicker7;
    public final ElmerioEditText edit12;
    public final ElmerioIcons icon10;
    public final ElmerioIcons icon5;
    public final ConstraintLayout layout2;
    public final ConstraintLayout rootLayout;
    public final View divider6;
    public final ElmerioTextView text4;

    public ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, AlphaSlideBar alphaSlide8, AlphaTileView alphaTile1, BrightnessSlideBar brightnessSlide9, ElmerioButtonView button3, ColorPickerView colorPicker7, ElmerioEditText edit12, ElmerioIcons icon10, ElmerioIcons icon5, ConstraintLayout layout2, ConstraintLayout rootLayout, View divider6, ElmerioTextView text4) {
        // The parent receives a subset in its own order: text, picker, alpha slider, brightness
        // slider, edit field, icon5, icon10 and button. The alpha tile, both layouts and the
        // divider are kept only here.
        super(bindingComponent, root, text4, colorPicker7, alphaSlide8, brightnessSlide9, edit12, icon5, icon10, button3);
        this.alphaSlide8 = alphaSlide8;
        this.alphaTile1 = alphaTile1;
        this.brightnessSlide9 = brightnessSlide9;
        this.button3 = button3;
        this.colorPicker7 = colorPicker7;
        this.edit12 = edit12;
        this.icon10 = icon10;
        this.icon5 = icon5;
        this.layout2 = layout2;
        this.rootLayout = rootLayout;
        this.divider6 = divider6;
        this.text4 = text4;
    }

    public static ColorPickerBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_color_selection, root, attachToRoot);
    }

    public static ColorPickerBindingImpl inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_color_selection, null, false);
    }

    public static ColorPickerBindingImpl bind(View view) {
        return (ColorPickerBindingImpl) DataBindingUtil.bind(view);
    }

    /** The confirm button's word is the store's confirm word, as the search history's clear sheet confirms with. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the button is written, so an invalidation that arrives
            // during this pass leaves the flag raised for another pass.
            dirtyFlags = 0L;
        }
        // Copied to a local so the null check and the lookup use the same reference.
        LanguageWords words = languages;
        // Without words, the button keeps whatever title it already had.
        if (words == null) return;
        // Looks up the element keyed confirm among the common words.
        String confirm = words.getCommon().getElements().get("confirm");
        // A missing word leaves the button's title unchanged rather than blanking it.
        if (confirm != null) MediaHelpers.setButtonTitle(button3, confirm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Only the confirm title depends on data, so any invalidation reruns that lookup on the
        // next rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, so languages is never set through setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

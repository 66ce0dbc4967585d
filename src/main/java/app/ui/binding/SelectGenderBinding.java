/*
 * Declares the gender sheet's container and two radio buttons, plus a LanguageWords holder, as a
 * base for the concrete binding. inflate returns whatever DataBindingUtil builds for
 * sheet_fragment_select_gender, typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/**
 * The gender sheet's views as SelectGenderSheetFragment reads them: the rounded container and the
 * two radios. SheetSelectGenderBinding is the class the mapper builds for the layout.
 */
public abstract class SelectGenderBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatRadioButton maleRadio;
    public final AppCompatRadioButton femaleRadio;

    /**
     * Protected, so subclasses read it directly while other code goes through the accessors.
     */
    protected LanguageWords languageTextObj;

    protected SelectGenderBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
    }

    public LanguageWords getLanguageTextObj() {
        return languageTextObj;
    }

    public void setLanguageTextObj(LanguageWords languageTextObj) {
        // Only stores the words: nothing is marked dirty and no rebind is requested, so views show
        // new words only when code applies them.
        this.languageTextObj = languageTextObj;
    }

    public static SelectGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A ClassCastException results if the layout's binding class does not extend this one.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_select_gender, root, attachToRoot);
    }
}

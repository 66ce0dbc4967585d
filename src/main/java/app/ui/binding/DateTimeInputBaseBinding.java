/*
 * Base binding for the date-and-time input section, holding its input container, its box and its
 * title. The constructor stores each view under two names, so code using either set of names
 * reaches the same objects.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DateTimeInputBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DateTimeInputBaseBinding(DataBindingComponent bindingComponent, View root
        , DateTimeInputContainer dateTimeInput
        , ConstraintLayout containerLayout
        , ElmerioTextView titleText
        ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dateTimeInput = dateTimeInput;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        // inputBackground and title are the very objects stored as containerLayout and titleText,
        // not copies.
        this.inputBackground = containerLayout;
        this.title = titleText;
    }
    public final DateTimeInputContainer dateTimeInput;
    public final ConstraintLayout containerLayout;
    public final ElmerioTextView titleText;
    /** The names DateTimeOptionView reads them by: the input's box and its title. */
    public final ConstraintLayout inputBackground;
    public final ElmerioTextView title;
}

/*
 * Gives the help buttons sheet its header row, divider, title, close icon and list of buttons as
 * final fields. Inflating or binding through DataBindingUtil yields the class the mapper builds
 * for sheet_fragment_help_buttons, and that class passes the found views into the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of sheet_fragment_help_buttons (the help buttons sheet: title, close, buttons list); SheetFragmentHelpButtonsBinding builds it. */
public abstract class HelpButtonsBinding extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout headerLayout;
    public final RecyclerView rvHelpButtons;
    public final ElmerioIcons btnClose;
    public final ElmerioTextView tvTitle;

    /**
     * Takes the binding component last, unlike most bindings here, so a subclass must keep this
     * order. The parameters differ in type, but divider is a plain View and accepts any of the
     * others without a compile error.
     */
    protected HelpButtonsBinding(View root, View divider, ConstraintLayout headerLayout, RecyclerView rvHelpButtons, ElmerioIcons btnClose, ElmerioTextView tvTitle, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.rvHelpButtons = rvHelpButtons;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }

    public static HelpButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_help_buttons, root, attachToRoot);
    }

    public static HelpButtonsBinding bind(View view) {
        return (HelpButtonsBinding) DataBindingUtil.bind(view);
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The views of sheet_fragment_custom_fields under the names the table sheets read: a title, a
 * close icon and the table the rows are added to. SheetFragmentCustomFieldsBinding is the class the
 * mapper builds for the layout.
 */
public abstract class CustomFieldsBinding extends ViewDataBinding {
    public final ElmerioIcons btnClose;
    public final TableLayout tableLayout;
    public final LinearLayout rootLayout;
    public final ElmerioTextView tvTitle;

    public LanguageWords languageWords;

    protected CustomFieldsBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons btnClose, TableLayout tableLayout, LinearLayout rootLayout, ElmerioTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.tableLayout = tableLayout;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    public static CustomFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_custom_fields, root, attachToRoot);
    }
}

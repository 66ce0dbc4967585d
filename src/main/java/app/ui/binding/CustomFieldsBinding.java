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
 * The table sheets' views (layout sheet_fragment_custom_fields, built as
 * SheetFragmentCustomFieldsBinding): the title, the close icon, the divider under them and the
 * table of rows. The sheets name them in two ways (the order product options sheet reads the
 * table as optionsTable, the title as productNameText and the close icon as closeButton, and the
 * words as lang).
 */
public abstract class CustomFieldsBinding extends ViewDataBinding {
    public LanguageWords languageWords;
    public final TableLayout tableLayout;
    public final ElmerioIcons btnClose;
    public final ElmerioTextView tvTitle;
    public final View divider;
    public final LinearLayout rootLayout;

    protected CustomFieldsBinding(DataBindingComponent bindingComponent, View root, TableLayout tableLayout, ElmerioIcons btnClose, ElmerioTextView tvTitle, View divider, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.tableLayout = tableLayout;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }

    public TableLayout getOptionsTable() {
        return tableLayout;
    }

    public ElmerioTextView getProductNameText() {
        return tvTitle;
    }

    public ElmerioIcons getCloseButton() {
        return btnClose;
    }

    public LanguageWords getLang() {
        return languageWords;
    }

    public void setLang(LanguageWords lang) {
        this.languageWords = lang;
    }

    public static CustomFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_custom_fields, root, attachToRoot);
    }
}

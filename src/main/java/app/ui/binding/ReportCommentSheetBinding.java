/*
 * Exposes the title, report button and cancel text of the sheet_fragment_report_comment layout,
 * along with a LanguageWords variable. Reading the words happens here, while storing them is left
 * to the concrete subclass through the abstract setter.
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
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The report-a-comment sheet (sheet_fragment_report_comment): its title, the report button and
 * the cancel button. SheetReportCommentBinding builds it.
 */
public abstract class ReportCommentSheetBinding extends ViewDataBinding {
    public final ElmerioTextView tvTitle;
    public final ElmerioButtonView btnReport;
    public final ElmerioTextView btnCancel;

    /**
     * Null until something assigns it; it is protected, so subclasses and classes in this package
     * can write it.
     */
    protected LanguageWords languageWords;

    protected ReportCommentSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvTitle, ElmerioButtonView btnReport,
            ElmerioTextView btnCancel) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.btnReport = btnReport;
        this.btnCancel = btnCancel;
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * Abstract here, so each concrete subclass decides how the value is stored and whether a
     * rebind follows.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);

    public static ReportCommentSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_report_comment, root, attachToRoot);
    }
}

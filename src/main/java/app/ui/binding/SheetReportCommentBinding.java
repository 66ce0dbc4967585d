/*
 * Binds the report-comment sheet. The constructor finds the title, report button and cancel button
 * by id, passes them to the parent, tags the root and marks the binding dirty. setLanguageWords
 * stores the words and calls invalidateAll, which requests a rebind. executeBindings then clears
 * the flag, sets the report button's title from a string resource and, once words are present,
 * sets the cancel text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/** The binding the mapper builds for sheet_fragment_report_comment; its views are found by id. */
public class SheetReportCommentBinding extends ReportCommentSheetBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public SheetReportCommentBinding(View root) {
        // findViewById searches the root and its children and returns null where no view has the
        // id; the parent then receives that null.
        super((DataBindingComponent) null, root, root.findViewById(R.id.tvReportTitle), root.findViewById(R.id.btnReport),
                root.findViewById(R.id.btnCancel));
        setRootTag(root);
        invalidateAll();
    }

    public static SheetReportCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_report_comment, root, attachToRoot);
    }

    public static SheetReportCommentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_report_comment, null, false);
    }

    public static SheetReportCommentBinding bind(View view) {
        return (SheetReportCommentBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        // The rebind request lets the new words reach the cancel button on the next
        // executeBindings.
        invalidateAll();
    }

    /**
     * The report button's word is the layout's (the store's words name none for it); the cancel
     * text is the store's cancel word, as the search history's clear sheet closes with.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag before reading languageWords means words set during this pass mark
            // the binding dirty again and get their own rebind.
            mDirtyFlags = 0L;
        }
        MediaHelpers.setButtonTitle(btnReport, btnReport.getResources().getString(R.string.report_comment));
        LanguageWords words = languageWords;
        // Without words, the report title is still set but the cancel text is left as it is.
        if (words == null) return;
        ViewUtils.setTextIfChanged(btnCancel, words.getCommon().getElements().get("cancel"));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

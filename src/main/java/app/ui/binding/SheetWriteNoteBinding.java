/*
 * Binds the note-writing sheet: a title, a text view, an edit field, a close icon and a separator.
 * It extends SearchBarBinding and passes it all five views, while also keeping them in its own
 * fields of the same names. executeBindings writes nothing, so the text and the icon's behaviour
 * are set outside the binding, and dirtyFlags only records whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_write_note, as the mapper builds them. */
public class SheetWriteNoteBinding extends SearchBarBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 marks the binding pending until the first pass stores 0.
     */
    public long dirtyFlags = -1L;
    public final ElmerioTextView textView;
    public final ElmerioEditText editText;
    public final ElmerioIcons icon;
    public final View separator;
    public final ElmerioTextView titleView;

    public SheetWriteNoteBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView textView, ElmerioEditText editText, ElmerioIcons icon, View separator, ElmerioTextView titleView) {
        // The five views go to the base in the order this constructor receives them.
        super(bindingComponent, root, textView, editText, icon, separator, titleView);
        this.textView = textView;
        this.editText = editText;
        this.icon = icon;
        this.separator = separator;
        this.titleView = titleView;
    }

    public static SheetWriteNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_write_note, root, attachToRoot);
    }

    public static SheetWriteNoteBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_write_note, null, false);
    }

    public static SheetWriteNoteBinding bind(View view) {
        // The cast assumes view is the root of a write-note layout bound by this class.
        return (SheetWriteNoteBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes; the typed note stays in editText and is read by whoever holds
            // the binding.
            dirtyFlags = 0L;
        }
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }
}

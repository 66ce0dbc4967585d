package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/** The bound views of view_receiver_information, as the mapper builds them. */
public class ReceiverInformationBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public LanguageWords words;
    public final EditText etSenderName;

    public ReceiverInformationBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        this.etSenderName = root.findViewById(R.id.et_sender_name);
        setRootTag(root);
        invalidateAll();
    }

    public static ReceiverInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_receiver_information, root, attachToRoot);
    }

    public static ReceiverInformationBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_receiver_information, null, false);
    }

    public static ReceiverInformationBinding bind(View view) {
        return (ReceiverInformationBinding) DataBindingUtil.bind(view);
    }

    /** The sender's name field, as SuspendBlock kind 4 names it. */
    public TextView getTvSenderName() {
        return etSenderName;
    }

    public void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

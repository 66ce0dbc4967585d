/*
 * Binds the branch-details sheet layout. The constructor looks up the contact title, the WhatsApp,
 * phone and telephone rows, the working-hours title and list, and the map container on the root,
 * then passes them to BranchDetailsBinding. The class binds no data itself; it only tracks, under
 * its own lock, whether a rebind is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

/** The bound views of sheet_fragment_branch_details, as the mapper builds them. */
public class SheetFragmentBranchDetailsBinding extends BranchDetailsBinding {
    /**
     * Nothing is put into it in this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public SheetFragmentBranchDetailsBinding(View root) {
        // Seven lookups on the root, passed in the order the parent constructor takes them; any id
        // absent from the layout gives null.
        super((DataBindingComponent) null, root, root.findViewById(R.id.branchDetailsContactInfoTitle), root.findViewById(R.id.branchDetailsWhatsapp),
                root.findViewById(R.id.branchDetailsPhone), root.findViewById(R.id.branchDetailsTelephone), root.findViewById(R.id.branchDetailsWorkingHoursTitle),
                root.findViewById(R.id.branchDetailsWorkingHoursList), root.findViewById(R.id.branchDetailsMapContainer));
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    public static SheetFragmentBranchDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_branch_details, root, attachToRoot);
    }

    public static SheetFragmentBranchDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_branch_details, null, false);
    }

    public static SheetFragmentBranchDetailsBinding bind(View view) {
        // The cast throws ClassCastException if the view was inflated from a layout that maps to
        // another binding class.
        return (SheetFragmentBranchDetailsBinding) DataBindingUtil.bind(view);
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
        // No observable field is registered, so nothing here can trigger a rebind.
        return false;
    }
}

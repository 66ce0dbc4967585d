/*
 * Binds the button-list layout. The constructor sorts the inflated views into six slots, hands
 * them to AbstractButtonListBinding and queues a first rebind. The only bound effect is the action
 * button's rounded background, applied when executeBindings finds bit 0, which invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;

public final class ButtonListBinding extends AbstractButtonListBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131428563, 2);
        viewIdToIndex.put(2131430067, 3);
        viewIdToIndex.put(2131430068, 4);
        viewIdToIndex.put(2131429411, 5);
    }

    public ButtonListBinding(View root) {
        // mapBindings fills slots 0 and 1 from binding tags and slots 2 to 5 from the view ids in
        // viewIdToIndex, so the size 6 must exceed the largest index.
        this(root, mapBindings(null, root, 6, null, viewIdToIndex));
    }

    private ButtonListBinding(View root, Object[] objects) {
        super(null, root, (ElmerioButtonView) objects[1], (TextView) objects[2], (RecyclerView) objects[5],
                (ElmerioTextView) objects[3], (ElmerioTextView) objects[4]);
        this.actionButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // This runs last so the fields executeBindings reads are already set. It sets bit 0 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0;
        // The flags are taken and cleared under the lock, so an invalidateAll during this bind
        // raises a new bit and schedules another pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((localDirtyFlags & 0x1L) != 0) {
            MediaHelpers.setRoundedBackground(this.actionButton, 0, 0.0F, 0, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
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

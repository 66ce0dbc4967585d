/*
 * Binds the cart items section: a list, a title, a count text, and one more view held in a field
 * named mDirtyFlags. The long dirtyFlags is the pending-work flag. It is left at its default of 0,
 * so hasPendingBindings stays false until invalidateAll sets it to 1, and executeBindings clears
 * it again. Two getters return the count and title under other names for callers that use those
 * names.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_cart_items_laverne; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionCartItemsLaverneBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Stays at its default of 0 after construction, because the constructor never calls
     * invalidateAll.
     */
    public long dirtyFlags;
    /**
     * A View, not a flag; it plays no part in the pending-binding logic.
     */
    public final View mDirtyFlags;
    public final RecyclerView itemsList;
    public final ElmerioTextView titleText;
    public final ElmerioTextView countText;

    /**
     * Unlike most bindings here, root comes first and the DataBindingComponent last. The title and
     * count parameters share a type, so swapping them still compiles but exchanges the two texts.
     */
    public SectionCartItemsLaverneBinding(View root, View mDirtyFlags, RecyclerView itemsList, ElmerioTextView titleText, ElmerioTextView countText, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = mDirtyFlags;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.countText = countText;
    }

    public static SectionCartItemsLaverneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_items_laverne, root, attachToRoot);
    }

    public static SectionCartItemsLaverneBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_cart_items_laverne, null, false);
    }

    public static SectionCartItemsLaverneBinding bind(View view) {
        return (SectionCartItemsLaverneBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // Schedules executeBindings through the base class; with no variables, that pass only
        // resets dirtyFlags.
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

    /** The cart's items section names these views so (CartAdapter reads them under these names). */
    public ElmerioTextView getTvItemsCount() {
        return countText;
    }

    /**
     * Returns the same object as titleText.
     */
    public ElmerioTextView getTvCartTitle() {
        return titleText;
    }
}

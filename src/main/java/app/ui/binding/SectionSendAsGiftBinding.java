/*
 * Exposes the gift row's views as fields, and also under the names the cart code reads through the
 * getter methods. Instances come from the inflate overloads or from bind, which both go through
 * DataBindingUtil for section_send_as_gift. No variables or observed fields are handled, so the
 * dirty-flag word only moves between 0 after executeBindings and 1 after invalidateAll.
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
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of section_send_as_gift; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionSendAsGiftBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Left at the default 0, so a fresh instance reports no pending bindings until invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons icon1;
    public final ElmerioTextWithIconView textWithIcon4;
    public final ElmerioTextView text3;
    public final ElmerioTextView text2;

    /**
     * text3 is taken before text2, and both are ElmerioTextView, so swapping them still compiles
     * and would switch what getTvGiftTitle and getTvGiftSubtitle return.
     */
    public SectionSendAsGiftBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ElmerioIcons icon1, ElmerioTextWithIconView textWithIcon4, ElmerioTextView text3, ElmerioTextView text2) {
        // The 0 is the count of observed local fields, which matches onFieldChange never asking
        // for a rebind.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.icon1 = icon1;
        this.textWithIcon4 = textWithIcon4;
        this.text3 = text3;
        this.text2 = text2;
    }

    public static SectionSendAsGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_send_as_gift, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static SectionSendAsGiftBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_send_as_gift, null, false);
    }

    public static SectionSendAsGiftBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout is bound by a different class.
        return (SectionSendAsGiftBinding) DataBindingUtil.bind(view);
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

    /** The cart's gift row names these views so (ActionItemViewHolder and CartAdapter read them under these names). */
    public ElmerioIcons getAmountContainer() {
        return icon1;
    }

    public ElmerioTextWithIconView getActionView() {
        return textWithIcon4;
    }

    public ElmerioTextWithIconView getBtnSendGift() {
        return textWithIcon4;
    }

    public ElmerioTextView getTvGiftTitle() {
        return text2;
    }

    public ElmerioTextView getTvGiftSubtitle() {
        return text3;
    }
}

/*
 * Binds section_settings_loyalty_points on top of DiscoverBinding, which receives the text and
 * text-with-icon views; the image and root layout are held only here. The two views handed to the
 * base are also stored in this class's own fields. Creation goes through the inflate overloads or
 * bind. The dirty-flag word only takes 0 from executeBindings or 1 from invalidateAll.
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
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of section_settings_loyalty_points; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionSettingsLoyaltyPointsBinding extends DiscoverBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Defaults to 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;
    public final ShapeableImageView image1;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextWithIconView textWithIcon3;
    public final ElmerioTextView text2;

    public SectionSettingsLoyaltyPointsBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView image1, ConstraintLayout rootLayout, ElmerioTextWithIconView textWithIcon3, ElmerioTextView text2) {
        // The base receives text2 first and textWithIcon3 second, the reverse of the order this
        // constructor takes them in.
        super(bindingComponent, root, text2, textWithIcon3);
        this.image1 = image1;
        this.rootLayout = rootLayout;
        this.textWithIcon3 = textWithIcon3;
        this.text2 = text2;
    }

    public static SectionSettingsLoyaltyPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_settings_loyalty_points, root, attachToRoot);
    }

    public static SectionSettingsLoyaltyPointsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_settings_loyalty_points, null, false);
    }

    public static SectionSettingsLoyaltyPointsBinding bind(View view) {
        // Throws ClassCastException when the view's layout maps to another binding class.
        return (SectionSettingsLoyaltyPointsBinding) DataBindingUtil.bind(view);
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
        // Returns false for every id, so generic variable setting is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds twelve views of the special counter layout in its own fields, extending ViewDataBinding
 * directly rather than ProfileDetailsBindingBase. Its static inflate and bind methods use
 * section_special_counter and return the base type rather than this class, so an instance of this
 * class comes from its constructor. Where SectionSpecialCounterBinding has layout2, text1 and
 * text11, this class has layout1, text2 and text12. No variables or observed fields are handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_special_counter; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionSpecialCounterLargeBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Defaults to 0, unlike SectionSpecialCounterBinding's -1, so a new instance reports nothing
     * pending.
     */
    public long dirtyFlags;
    public final LinearLayoutCompat linear3;
    public final ConstraintLayout layout1;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView text10;
    public final ElmerioTextView text9;
    public final ElmerioTextView text7;
    public final ElmerioTextView text5;
    public final ElmerioTextView text8;
    public final ElmerioTextView text6;
    public final ElmerioTextView text2;
    public final ElmerioTextView text4;
    public final ElmerioTextView text12;

    /**
     * Nine parameters are ElmerioTextView in a non-numeric order, so callers must match that order
     * exactly; a swap compiles and stores views under the wrong field.
     */
    public SectionSpecialCounterLargeBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linear3, ConstraintLayout layout1, ConstraintLayout rootLayout, ElmerioTextView text10, ElmerioTextView text9, ElmerioTextView text7, ElmerioTextView text5, ElmerioTextView text8, ElmerioTextView text6, ElmerioTextView text2, ElmerioTextView text4, ElmerioTextView text12) {
        super(bindingComponent, root, 0);
        this.linear3 = linear3;
        this.layout1 = layout1;
        this.rootLayout = rootLayout;
        this.text10 = text10;
        this.text9 = text9;
        this.text7 = text7;
        this.text5 = text5;
        this.text8 = text8;
        this.text6 = text6;
        this.text2 = text2;
        this.text4 = text4;
        this.text12 = text12;
    }

    // The layout is the default one, whose binding the mapper builds as SectionSpecialCounterBinding: these give it
    // as the base that binding is built on, as ProfileDetailsBindingBase's own inflate does.
    public static ProfileDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_special_counter, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to a
     * hierarchy.
     */
    public static ProfileDetailsBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_special_counter, null, false);
    }

    public static ProfileDetailsBindingBase bind(View view) {
        // The cast fails with ClassCastException if the view's layout binding does not extend
        // ProfileDetailsBindingBase.
        return (ProfileDetailsBindingBase) DataBindingUtil.bind(view);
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
        // requestRebind schedules executeBindings, which only resets the word to 0.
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

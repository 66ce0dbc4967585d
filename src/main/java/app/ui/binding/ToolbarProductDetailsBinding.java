/*
 * Concrete binding for the product page's top bar. The constructor passes the views to
 * ProductDetailsAppBarBinding and also stores ten of them, including the included layout's
 * binding, in fields of its own. No variables are bound and no fields are observed: one dirty
 * flag, already set at construction, drives hasPendingBindings, invalidateAll sets it and
 * executeBindings clears it. Inflate and bind route through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.appbar.AppBarLayout;
import com.like.LikeButton;
import layouts.IncludedLayoutBinding;

/** The bound views of toolbar_product_details, as the mapper builds them: the product page's top bar. */
public class ToolbarProductDetailsBinding extends ProductDetailsAppBarBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings clears it. Unlike the stepper and testimonials bindings, this one starts
     * dirty.
     */
    public long dirtyFlags = -1L;
    /**
     * Same references as the matching constructor arguments, which are also handed to the
     * superclass constructor.
     */
    public final LikeButton likeButton1;
    public final LikeButton likeButton2;
    public final ElmerioIcons icon1;
    public final ConstraintLayout constraintLayout;
    public final ElmerioIcons icon2;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final ConstraintLayout contentLayout;
    public final ElmerioTextWithIconView textWithIconView;
    /**
     * Read the included layout's binding from this field; the superclass constructor call passes
     * null as its last argument.
     */
    public final IncludedLayoutBinding includeBinding;

    /**
     * appAdsView, appBarLayout, pagerIndicator, toolbar and textView go only to the superclass and
     * get no field in this class.
     */
    public ToolbarProductDetailsBinding(DataBindingComponent bindingComponent, View root, AppAdsView appAdsView, AppBarLayout appBarLayout, LikeButton likeButton1, LikeButton likeButton2, ElmerioIcons icon1, ConstraintLayout constraintLayout, ElmerioIcons icon2, PagerIndicator pagerIndicator, RecyclerView recyclerView1, RecyclerView recyclerView2, Toolbar toolbar, ConstraintLayout contentLayout, ElmerioTextWithIconView textWithIconView, ElmerioTextView textView, IncludedLayoutBinding includeBinding) {
        super(bindingComponent, root, appAdsView, appBarLayout, likeButton1, likeButton2, icon1, constraintLayout, icon2, pagerIndicator, recyclerView1, recyclerView2, toolbar, contentLayout, textWithIconView, textView, null);
        this.likeButton1 = likeButton1;
        this.likeButton2 = likeButton2;
        this.icon1 = icon1;
        this.constraintLayout = constraintLayout;
        this.icon2 = icon2;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.contentLayout = contentLayout;
        this.textWithIconView = textWithIconView;
        this.includeBinding = includeBinding;
    }

    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_product_details, root, attachToRoot);
    }

    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_product_details, null, false);
    }

    /**
     * The cast throws for a view inflated from any other data-bound layout.
     */
    public static ToolbarProductDetailsBinding bind(View view) {
        return (ToolbarProductDetailsBinding) DataBindingUtil.bind(view);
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
            // Sets 1 rather than restoring -1; either value is nonzero, and that is all
            // hasPendingBindings checks.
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
}

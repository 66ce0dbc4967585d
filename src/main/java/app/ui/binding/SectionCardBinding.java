package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Abstract binding for a card section. Besides views, it holds a nested binding and a
 * ViewStubProxy.
 */
public abstract class SectionCardBinding extends ViewDataBinding {
    /**
     * Passes 1 as the local field count, unlike the other abstract bindings here, which pass 0, so
     * ViewDataBinding keeps one slot for an observed field. The two ElmerioTextWithIconView
     * arguments and the two ConstraintLayout arguments share types, so their order alone decides
     * primaryLabel against secondaryLabel and contentLayout against footerLayout.
     */
    public SectionCardBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextWithIconView elmerioTextWithIconView2, ElmerioIcons elmerioIcons, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ProgressBar progressBar, ProductDetailsAppBarBinding productDetailsAppBarBinding, RecyclerView recyclerView, View view2, ViewStubProxy viewModelDelegate) {
        super(dataBindingComponent, view, 1);
        this.cardView = cardView;
        this.primaryLabel = elmerioTextWithIconView;
        this.secondaryLabel = elmerioTextWithIconView2;
        this.icon = elmerioIcons;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.progressBar = progressBar;
        this.summary = productDetailsAppBarBinding;
        this.recyclerView = recyclerView;
        this.divider = view2;
        // The parameter named viewModelDelegate is stored as emptyState.
        this.emptyState = viewModelDelegate;
    }

    public final CardView cardView;

    public final ElmerioTextWithIconView primaryLabel;

    public final ElmerioTextWithIconView secondaryLabel;
    public final ElmerioIcons icon;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ProgressBar progressBar;
    public final ProductDetailsAppBarBinding summary;

    public final RecyclerView recyclerView;

    public final View divider;

    /**
     * emptyState holds the ViewStubProxy argument exactly as passed. It is the only field that
     * is neither a view nor a binding.
     */
    public final ViewStubProxy emptyState;
    /**
     * words is public and not final, and assigning it does not request a rebind by itself.
     */
    public LanguageWords words;

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }
}
